/*
 * Provides a dialog callback where both the positive and negative handlers are empty.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import belledor.nameinitialonmywatch.mynameletteronwatch.dialogs.StylishCommonDialog

class WatchNotConnectedDialogCallback : StylishCommonDialog.LogoDialogCallBack {
    override fun negative() {}
    override fun positive() {}
}
