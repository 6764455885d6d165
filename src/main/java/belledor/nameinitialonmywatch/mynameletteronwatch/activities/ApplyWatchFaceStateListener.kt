/*
 * Mirrors watch status callbacks onto MainActivity's isDeviceConnected and isAppInstalled flags,
 * logging the two single-status reports; the activity owns the state and this listener only writes
 * it.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import belledor.nameinitialonmywatch.mynameletteronwatch.services.StylishOnWatchState
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.log

class ApplyWatchFaceStateListener(private val activity: MainActivity) : StylishOnWatchState {
    override fun isWearAppInstalled(status: Boolean) {
        log(activity, "app", "isWearAppInstalled :: $status")
        // Any install report marks the device connected, even when status is false.
        activity.isDeviceConnected = true
        activity.isAppInstalled = status
    }

    override fun isWearConnected(status: Boolean) {
        log(activity, "app", "isWearConnected :: $status")
        activity.isDeviceConnected = status
    }

    override fun connectedAndInstalled() {
        activity.isAppInstalled = true
        activity.isDeviceConnected = true


    }

}
