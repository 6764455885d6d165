package belledor.nameinitialonmywatch.mynameletteronwatch.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import belledor.nameinitialonmywatch.mynameletteronwatch.StylishPreference
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.MainActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.dialogs.StylishCommonDialog

/**
 * The "rate us" dialog of an activity. Rating opens the app's store page and is remembered, so
 * back no longer asks once the user has rated.
 */
class StylishRateUsUtils private constructor(private val activity: Activity) {

    /**
     * Shows the rate dialog and returns true when it did. From the rate button (fromBack false) it
     * always shows; on back only while the user has not rated, and then its second button leaves
     * the screen.
     */
    fun check(context: Context, fromBack: Boolean): Boolean {
        val stylishPreference = StylishPreference(context)
        if (fromBack && stylishPreference.getBoolean(KEY_RATED, false)) {
            return false
        }
        StylishCommonDialog.showDialogVer(
            context,
            "Rate Us",
            "Enjoying the app? Please rate it on the Play Store.",
            "RATE",
            if (fromBack) "EXIT" else "LATER",
            true,
            object : StylishCommonDialog.LogoDialogCallBack {
                override fun positive() {
                    stylishPreference.setBoolean(KEY_RATED, true)
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                    )
                }

                // Leaves the screen as its own back does: the editor moves the task to the
                // background, the other screens finish.
                override fun negative() {
                    if (fromBack && activity is MainActivity) activity.moveTaskToBack(true)
                    else if (fromBack) activity.finish()
                }
            })
        return true
    }

    companion object {
        const val KEY_RATED = "isRated"

        fun initRating(activity: Activity): StylishRateUsUtils = StylishRateUsUtils(activity)
    }
}
