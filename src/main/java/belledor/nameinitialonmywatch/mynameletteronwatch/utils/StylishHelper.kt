package belledor.nameinitialonmywatch.mynameletteronwatch.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Always logs at error level, whatever the message.
 */
fun Context.log(tag: String, message: String) = Log.e(tag, message)
