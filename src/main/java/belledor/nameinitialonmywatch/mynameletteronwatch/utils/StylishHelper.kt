/*
 * Thin wrappers: toast shows a long-duration Toast, and log writes every message at error level.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

fun toast(context: Context, message: CharSequence) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

fun log(context: Context, tag: String, message: String) = Log.e(tag, message)
