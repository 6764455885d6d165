package inappupdate.updateimmediate.updateflexible

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Play's update service for an update of the type in the extra "key" and starts its flow.
 * With no update, or when the service fails, it finishes at once. A refused IMMEDIATE update
 * finishes with RESULT_CANCELED and "from" = 123456, which tells the caller to close the app.
 */
class InAppUpdate : AppCompatActivity() {
    private lateinit var appUpdateManager: AppUpdateManager
    private var type = Type.FLEXIBLE

    // A downloaded flexible update is installed right away.
    private val installListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.unregisterListener(installListener)
            appUpdateManager.completeUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getSerializableExtra("key") as? Type ?: Type.FLEXIBLE
        val updateType =
            if (type == Type.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(updateType)
            ) {
                try {
                    if (type == Type.FLEXIBLE) appUpdateManager.registerListener(installListener)
                    appUpdateManager.startUpdateFlowForResult(info, updateType, this, REQUEST_UPDATE)
                } catch (e: IntentSender.SendIntentException) {
                    finish()
                }
            } else {
                finish()
            }
        }.addOnFailureListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_UPDATE) {
            if (type == Type.IMMEDIATE && resultCode != RESULT_OK) {
                setResult(RESULT_CANCELED, Intent().putExtra("from", 123456))
            }
            finish()
        }
    }

    companion object {
        private const val REQUEST_UPDATE = 530
    }
}
