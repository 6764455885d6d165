/*
 * Builds one non-cancelable info dialog in init from a view-bound layout and keeps it in a field.
 * showDialog and closeDialog act on that inner dialog, not on the AlertDialog this class extends.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import belledor.nameinitialonmywatch.mynameletteronwatch.R
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.InfoDialogBinding

class StylishInfoDialog(private val context: Context) : AlertDialog(context) {
    private var alertDialog: AlertDialog? = null
    private lateinit var binding: InfoDialogBinding
    init {
        val builder = AlertDialog.Builder(context,R.style.CommonDialogStyle)
        binding = InfoDialogBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because back press and outside touches cannot cancel it, the close text is the only way
        // for the user to dismiss it.
        alertDialog!!.setCancelable(false)
        alertDialog!!.setCanceledOnTouchOutside(false)


        binding.txtClose.setOnClickListener {
            alertDialog!!.dismiss()
        }
    }
    fun showDialog() {
        if (alertDialog!=null){
            alertDialog!!.show()
        }
    }
    /**
     * The isShowing check makes a second call, or a call before showDialog, do nothing.
     */
    fun closeDialog() {
        if (alertDialog != null) {
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }

    }


}
