/*
 * Receives Wearable data-layer messages and rebroadcasts any message on one path as an ACTION_SEND
 * intent carrying its text. Messages on other paths go to the base class.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.services

import android.content.Intent
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService

class StylishBGListenerService : WearableListenerService() {
    override fun onMessageReceived(messageEvent: MessageEvent) {
        if (messageEvent.path == "/message_path") {
            // The payload bytes are decoded with the platform default charset.
            val message = String(messageEvent.data)

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra("message", message)
            sendBroadcast(intent)
        } else {
            super.onMessageReceived(messageEvent)
        }
    }

}
