/*
 * Callbacks reporting whether the wearable app is installed and connected.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.services

interface StylishOnWatchState {
    fun isWearAppInstalled(status: Boolean)
    fun isWearConnected(status: Boolean)
    fun connectedAndInstalled()
}
