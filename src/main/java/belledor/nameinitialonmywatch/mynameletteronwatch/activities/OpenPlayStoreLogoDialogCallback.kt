/*
 * Dialog callback whose positive action asks the activity's connection helper to open the store on
 * wear devices; the negative action does nothing.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import belledor.nameinitialonmywatch.mynameletteronwatch.dialogs.StylishCommonDialog

class OpenPlayStoreLogoDialogCallback(private val activity: MainActivity) :
    StylishCommonDialog.LogoDialogCallBack {
    override fun negative() {}
    override fun positive() {
        activity.connectionHelper.openPlayStoreOnWearDevicesWithoutAppNew()
    }
}
