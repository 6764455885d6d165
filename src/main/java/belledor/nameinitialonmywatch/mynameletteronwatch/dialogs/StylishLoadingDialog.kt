/*
 * Wraps a blocking loading dialog built once in init: back press and outside touches cannot
 * dismiss it, and only its cancel view or closeDialog can. showDialog and closeDialog act on the
 * inner dialog rather than on this AlertDialog instance. getDialog exposes that inner dialog so
 * callers can use it directly.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import belledor.nameinitialonmywatch.mynameletteronwatch.R
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.LoadingDialogBinding

class StylishLoadingDialog(context: Context) : AlertDialog(context) {
    private var alertDialog: AlertDialog? = null
    private lateinit var binding : LoadingDialogBinding
    init {
        val builder = AlertDialog.Builder(context,R.style.CommonDialogStyle)
        binding = LoadingDialogBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog!!.setCancelable(false)
        alertDialog!!.setCanceledOnTouchOutside(false)
        // Goes through closeDialog, so a tap when the dialog is already hidden has no effect.
        binding.cancel.setOnClickListener {
            closeDialog()
        }
    }
    /**
     * Returns the inner dialog, which is the one actually shown, not this instance.
     */
    fun getDialog() = alertDialog

    fun showDialog() {
        if (alertDialog != null) {
            alertDialog!!.show()
        }
    }
    /**
     * The isShowing check makes repeated calls safe no-ops.
     */
    fun closeDialog() {
        if (alertDialog != null) {
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }
    }
}
