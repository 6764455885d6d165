/*
 * Builds and shows a custom-layout alert dialog with a title, a message and one or two text
 * buttons, and returns the already shown Dialog so the caller can dismiss it later. Both functions
 * take the same steps: inflate a layout, attach it to a builder using the shared dialog style,
 * clear the window background, show, then fill the texts and wire the buttons. Each button calls
 * the optional LogoDialogCallBack and then dismisses. showDialogVer differs only in its layout and
 * an extra close icon.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import belledor.nameinitialonmywatch.mynameletteronwatch.R

object StylishCommonDialog {
    fun showDialog(
        context: Context?,
        title: String?,
        msg: String?,
        pos: String?,
        neg: String?,
        negVisibility: Boolean,
        callBack: LogoDialogCallBack?,
    ): Dialog {
        val builder = AlertDialog.Builder(context, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_new, null)
        builder.setView(view)

        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val txtMsg = view.findViewById<TextView>(R.id.txt_message)
        val txtneg = view.findViewById<TextView>(R.id.txt_neg)
        val txtpos = view.findViewById<TextView>(R.id.txt_pos)

        txtTitle.text = title
        txtMsg.text = msg
        txtneg.text = neg
        txtpos.text = pos
        // GONE removes the negative button from the layout, so a one-button dialog leaves no empty
        // gap.
        if (negVisibility) {
            txtneg.visibility = View.VISIBLE
        } else {
            txtneg.visibility = View.GONE
        }
        // With a null callback the button still dismisses, so the dialog also works as a plain
        // notice.
        txtneg.setOnClickListener {
            if (callBack != null) {
                callBack.negative()
            }
            dialog.dismiss()
        }

        txtpos.setOnClickListener {
            if (callBack != null) {
                callBack.positive()
            }
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Same arguments and return value as showDialog, but uses a layout that also holds a cancel
     * image.
     */
    fun showDialogVer(
        context: Context?,
        title: String?,
        msg: String?,
        pos: String?,
        neg: String?,
        negVisibility: Boolean,
        callBack: LogoDialogCallBack?,
    ): Dialog {
        val builder = AlertDialog.Builder(context, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_new_1, null)
        builder.setView(view)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val txtMsg = view.findViewById<TextView>(R.id.txt_message)
        val txtneg = view.findViewById<TextView>(R.id.txt_neg)
        val txtpos = view.findViewById<TextView>(R.id.txt_pos)

        txtTitle.text = title
        txtMsg.text = msg
        txtneg.text = neg
        txtpos.text = pos

        if (negVisibility) {
            txtneg.visibility = View.VISIBLE
        } else {
            txtneg.visibility = View.GONE
        }

        txtneg.setOnClickListener {
            if (callBack != null) {
                callBack.negative()
            }
            dialog.dismiss()
        }

        txtpos.setOnClickListener {
            if (callBack != null) {
                callBack.positive()
            }
            dialog.dismiss()
        }

        // This path dismisses without calling positive or negative, so neither callback runs when
        // the user closes through the icon.
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Each method runs just before its button dismisses the dialog.
     */
    interface LogoDialogCallBack {
        fun positive()
        fun negative()
    }
}
