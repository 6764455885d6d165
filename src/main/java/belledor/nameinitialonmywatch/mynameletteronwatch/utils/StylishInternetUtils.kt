/*
 * Checks whether the active network is connected and offers internet capability, and in the dialog
 * variant reacts to a missing connection by showing a dialog that the user cannot dismiss. The
 * Retry button calls isNetworkConnectedDialog again. That call either reports success through
 * callback.retryClicked or shows a fresh dialog, so the loop repeats until the user connects or
 * presses Back. The caller supplies the Activity, which provides the system service and hosts the
 * dialog, and a theme resource for the dialog.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.appcompat.app.AlertDialog

import belledor.nameinitialonmywatch.mynameletteronwatch.R

object StylishInternetUtils {

    fun isNetworkConnected(activity: Activity): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // All three must hold. The `== true` turns null capabilities, for example from a null
        // active network, into false.
        return (connectivityManager.activeNetworkInfo != null
                && connectivityManager.activeNetworkInfo!!.isConnected
                && connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }

    fun isNetworkConnectedDialog(activity: Activity, callback: CallBack, theme: Int): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (connectivityManager.activeNetworkInfo != null
            && connectivityManager.activeNetworkInfo!!.isConnected
        ) {
            // Only this branch checks capabilities: a connected network without internet
            // capability returns false without showing a dialog.
            return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            this.showNetworkDialog(
                activity,
                callback,
                theme
            )
            return false
        }
    }

    /**
     * setCancelable(false) leaves the two buttons as the only way out. Each Retry that still finds
     * no connection shows a new dialog through isNetworkConnectedDialog.
     */
    private fun showNetworkDialog(activity: Activity, callback: CallBack, theme: Int) {
        val alertDialog = AlertDialog.Builder(
            activity, theme
        )
            .setIcon(R.drawable.internet_lost)
            .setTitle("Connection lost")
            .setMessage("Please check your internet connection!")
            .setCancelable(false)
            .setPositiveButton(
                "Retry"
            ) { _, _ ->
                if (this.isNetworkConnectedDialog(
                    activity,
                    callback,
                    theme
                )) callback.retryClicked()
            }
            .setNegativeButton(
                "Back"
            ) { _, _ ->
                callback.onCancelClicked()
            }.create()
        alertDialog.show()
    }

    /**
     * retryClicked fires only after a Retry click whose recheck succeeds, and onCancelClicked
     * fires on Back.
     */
    interface CallBack {
        fun retryClicked()
        fun onCancelClicked()
    }
}
