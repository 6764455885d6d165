/*
 * Checks which Wear OS watches are connected to the phone and which of them advertise this app's
 * capability, then asks watches to open the app's Play Store listing. checkIfWearableConnected
 * must run first because it creates the lateinit clients that verifyInstallation and
 * openPlayStoreOnWearDevicesWithoutApp use. verifyInstallation starts two parallel queries, and
 * each stores its result in a shared field and calls verifyNodeAndUpdateUI. That method reports to
 * the listener only once both fields are non-null. Both Play Store methods read those same fields:
 * one starts remote activities on nodes lacking the app, the other broadcasts a remote intent
 * whose outcome comes back to mResultReceiver.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver

import androidx.wear.remote.interactions.RemoteActivityHelper

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.await

import belledor.nameinitialonmywatch.mynameletteronwatch.utils.log
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.toast

/**
 * An instance keeps the latest query results in wearNodesWithApp and allConnectedNodes. The Play
 * Store methods act only after verifyInstallation has filled them.
 */
class StylishConnectionHelper(val context: Context) {
    /**
     * The four lateinit clients are assigned only in checkIfWearableConnected. Reading one before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteActivityHelper: RemoteActivityHelper
    private lateinit var nodeClient: NodeClient
    private lateinit var capabilityClient: CapabilityClient
    private lateinit var mGoogleApiClient: GoogleApiClient
    /**
     * Null means no result has arrived in the current round. verifyInstallation resets it to null.
     */
    private var wearNodesWithApp: Set<Node>? = null
    /**
     * Public and nullable with the same meaning as wearNodesWithApp: null means the connected-node
     * query has not answered yet.
     */
    var allConnectedNodes: List<Node>? = null
    private val STYLISH_PLAY_STORE_APP_URI =
        "market://details?id=" + context.packageName
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this helper, so
     * onReceiveResult runs on that thread.
     */
    private val mResultReceiver: ResultReceiver = object : ResultReceiver(Handler()) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            log(
                context, "common", "onReceiveResult: $resultCode"
            )
            // Code 0 is ignored, code 1 shows a toast, and any other code throws from inside the
            // receiver.
            when (resultCode) {
                0 -> {

                }

                // Code 1 also arrives locally from the failure branch of
                // openPlayStoreOnWearDevicesWithoutAppNew.
                1 -> {
                    toast(
                        context,
                        "Play Store Request Failed. Wear device(s) may not support Play Store,  that is, the Wear device may be version 1.0."
                    )
                }

                else -> throw IllegalStateException("Unexpected result $resultCode")
            }
        }
    }

    /**
     * retrieveDeviceNode calls one of these methods from its background thread, so implementations
     * must switch threads themselves before touching UI.
     */
    interface Callback {
        fun success(nodeId: String)
        fun failed(msg: String)
    }

    /**
     * Each call replaces all four clients and starts a fresh node lookup. The context parameter
     * shadows the constructor property inside this method.
     */
    fun checkIfWearableConnected(context: Context, callback: Callback) {
        capabilityClient = Wearable.getCapabilityClient(context)
        nodeClient = Wearable.getNodeClient(context)
        remoteActivityHelper = RemoteActivityHelper(context)
        mGoogleApiClient = GoogleApiClient.Builder(context)
            .addApi(Wearable.API)
            .build()
        mGoogleApiClient.connect()
        retrieveDeviceNode(callback)
    }

    private fun retrieveDeviceNode(callback: Callback) {
        // await() blocks, so the query runs on a new thread. Both callbacks are invoked on that
        // thread, not on the main thread. The thread disconnects the client it was given, not a
        // newer one of a later check.
        val client = mGoogleApiClient
        Thread {
            // Blocking query for the connected nodes; reports the first one found
            val result = Wearable.NodeApi.getConnectedNodes(client).await()
            val nodes = result.nodes
            // Only the first node's id is reported; with two watches connected, the second is
            // never passed to the callback.
            if (nodes.isNotEmpty()) {
                val id = nodes[0].id
                callback.success(id)
            } else {
                callback.failed("no wearables found")
            }
            // The disconnect runs only after the callback returns, so a slow callback keeps the
            // client connected longer.
            client.disconnect()
        }.start()
    }

    /**
     * Clearing both fields makes verifyNodeAndUpdateUI wait for this round's two answers rather
     * than reuse old ones. The two child coroutines only register task listeners and do not wait
     * for the results.
     */
    fun verifyInstallation(listener: StylishOnWatchState) {
        wearNodesWithApp = null
        allConnectedNodes = null
        this.listener = listener
        CoroutineScope(Dispatchers.Main).launch {
            launch { findWearDevicesWithApp() }
            launch { findAllWearDevices() }
        }
    }

    private suspend fun findWearDevicesWithApp() {
        log(
            context, "app", "1 findWearDevicesWithApp"
        )
        // The query only registers a listener. Task listeners added without an executor run on the
        // main thread, so the field write and the report happen there.
        withContext(Dispatchers.Main) {
            val allCapabilitiesTask = capabilityClient.getCapability(
                STYLISH_CAPABILITY_WEAR_APP, CapabilityClient.FILTER_ALL
            )

            allCapabilitiesTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    log(
                        context, "app", "2 Capability request succeeded."
                    )
                    val capabilityInfo = task.result
                    // FILTER_ALL returns every known node with the capability, including nodes
                    // that are not currently reachable.
                    wearNodesWithApp = capabilityInfo.nodes

                    log(
                        context, "app", "3 Capable Nodes: $wearNodesWithApp"
                    )
                    verifyNodeAndUpdateUI()
                } else {
                    // On failure the field stays null, so verifyNodeAndUpdateUI never reports to
                    // the listener for this round.
                    log(
                        context, "app", "4 Capability request failed to return any results."
                    )

                }
            }
        }
    }

    private suspend fun findAllWearDevices() {
        log(
            context, "app", "5 findAllWearDevices"
        )
        withContext(Dispatchers.Main) {
            val nodeListTask = nodeClient.connectedNodes
            nodeListTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    log(
                        context, "app", "6 ConnectedNodes request succeeded."
                    )
                    // A successful empty list is non-null, which lets verifyNodeAndUpdateUI report
                    // "not connected".
                    allConnectedNodes = task.result
                    log(
                        context, "app", "7 Capable Nodes: $allConnectedNodes"
                    )
                    verifyNodeAndUpdateUI()
                } else {
                    // As with the capability query, a failure leaves the field null and suppresses
                    // the report.
                    log(
                        context, "app", "8 ConnectedNodes request failed to return any results."
                    )

                }
            }
        }
    }

    /**
     * Both listeners call this, and only the second to finish produces a report. Examples: 0
     * connected gives isWearConnected(false) whatever the app set holds; 2 connected with 0
     * capable gives isWearAppInstalled(false); 2 connected with 1 or 2 capable gives
     * connectedAndInstalled().
     */
    private fun verifyNodeAndUpdateUI() {
        log(
            context, "app", "9 verifyNodeAndUpdateUI"
        )
        // Local copies of the mutable fields let the null checks smart-cast them.
        val wearNodesWithApp = wearNodesWithApp
        val allConnectedNodes = allConnectedNodes
        if (wearNodesWithApp != null && allConnectedNodes != null) {

            if (allConnectedNodes.isEmpty()) {
                log(
                    context,
                    "app",
                    "11 Welcome to our Mobile app!\\n\\nChecking for Wear Devices for app…"
                )
                listener.isWearConnected(false)
            } else if (wearNodesWithApp.isEmpty()) {
                log(
                    context,
                    "app",
                    "12 Welcome to our Mobile app!\\n\\nYou are missing the Wear app on all your Wear Devices, please click on the button below to install it on those device(s)."
                )
                listener.isWearAppInstalled(false)
            } else if (wearNodesWithApp.size < allConnectedNodes.size) {
                log(
                    context,
                    "app",
                    "13 Welcome to our Mobile app!\\n\\nWear app installed on some your device(s) (" + wearNodesWithApp + ")!\\n\\nYou can now use the MessageClient, DataClient, etc.\\n\\nTo install the Wear app on the other devices, please click on the button below."
                )
                listener.connectedAndInstalled()
            } else {
                log(
                    context,
                    "app",
                    "14 Welcome to our Mobile app!\\n\\nWear app installed on all your devices (" + wearNodesWithApp + ")!\\n\\nYou can now use the MessageClient, DataClient, etc."
                )
                listener.connectedAndInstalled()
            }
        } else {
            log(
                context, "app", "10 Waiting on Results for both connected nodes and nodes with app"
            )
        }


    }

    /**
     * Assigned in verifyInstallation before either query listener is registered, so
     * verifyNodeAndUpdateUI always finds it set.
     */
    private lateinit var listener: StylishOnWatchState

    /**
     * Returns silently if either result is still null. The subtraction keeps connected nodes not
     * found in the capable set: connected [A, B] minus capable {A} leaves [B].
     */
    fun openPlayStoreOnWearDevicesWithoutApp() {
        log(
            context, "app", "openPlayStoreOnWearDevicesWithoutApp"
        )
        wearNodesWithApp ?: return
        allConnectedNodes ?: return
        val wearNodesWithoutApp = allConnectedNodes!! - (wearNodesWithApp!!)
        log(context, "app", "Number of nodes without app:${wearNodesWithoutApp.size}")
        // One intent is built and reused for every target node.
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse(STYLISH_PLAY_STORE_APP_URI))
        for (node in wearNodesWithoutApp) {
            // Each node's request is awaited in its own coroutine on the main thread, which the
            // wait does not block.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    remoteActivityHelper
                        .startRemoteActivity(
                            targetIntent = intent, targetNodeId = node.id
                        )
                        .await()
                    // Shown only after the returned future completes without an exception.
                    toast(context, "The App is Successfully Installed on your wearOs")
                } catch (cancellationException: CancellationException) {
                    // Request was cancelled normally
                } catch (throwable: Throwable) {
                    toast(context, "Install request failed")
                }
            }
        }
    }

    /**
     * Targets every connected node, not just nodes without the app. It builds its own NodeClient
     * and never touches the lateinit clients, but it still needs allConnectedNodes from a finished
     * verifyInstallation.
     */
    fun openPlayStoreOnWearDevicesWithoutAppNew() {
        log(
            context, "app", "openPlayStoreOnWearDevicesWithoutAppNew"
        )
        // Null and empty lists both log the same message and return without sending anything.
        allConnectedNodes ?: run {
            log(
                context, "app", "openPlayStoreOnWearDevicesWithoutApp: node is empty"
            )
            return
        }

        if (allConnectedNodes!!.isEmpty()) {
            log(
                context, "app", "openPlayStoreOnWearDevicesWithoutApp: node is empty"
            )
            return
        }
        log(
            context, "app", "Number of nodes without app:${allConnectedNodes!!.size}"
        )
        val nodeClient = Wearable.getNodeClient(context)
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse(STYLISH_PLAY_STORE_APP_URI))
        allConnectedNodes!!.forEach { node ->
            nodeClient.getCompanionPackageForNode(node.id)
                .addOnCompleteListener(OnCompleteListener<String?> { task: Task<String?> ->
                    if (task.isSuccessful) {
                        val companionPackage = task.result
                        // A null or empty companion package falls back to the fixed package name
                        // in the else branch.
                        val packageName = if (!companionPackage.isNullOrEmpty()) {
                            companionPackage
                        } else {
                            "com.google.android.wearable.app"
                        }
                        log(
                            context, "app", "CompanionPackage: $packageName"
                        )
                        // The broadcast is addressed to the companion package and carries the view
                        // intent, the node id and a copied receiver. The result reaches
                        // mResultReceiver.onReceiveResult.
                        context.sendBroadcast(
                            Intent("com.google.android.wearable.intent.action.REMOTE_INTENT").setPackage(
                                packageName
                            ).putExtra("com.google.android.wearable.intent.extra.INTENT", intent)
                                .putExtra("com.google.android.wearable.intent.extra.NODE_ID", node.id)
                                .putExtra(
                                    "com.google.android.wearable.intent.extra.RESULT_RECEIVER",
                                    getResultReceiverForSending(mResultReceiver)
                                )
                        )
                    } else {
                        log(
                            context,
                            "app",
                            "getCompanionPackageForNode failed to return any results."
                        )
                        // Reports failure locally with code 1, so the user sees the same toast as
                        // a failed remote request.
                        mResultReceiver.send(
                            1 /* failure */, null
                        )
                    }
                })

        }

    }

    /**
     * Copies the receiver through a Parcel so that it can be put into a broadcast intent.
     */
    fun getResultReceiverForSending(resultReceiver: ResultReceiver?): ResultReceiver? {
        if (resultReceiver == null) {
            log(
                context, "app", "resultReceiver null"
            )
            return null
        } else {
            log(
                context, "app", "resultReceiver not null"
            )
        }
        // The receiver is written into the parcel, rewound to position 0 so createFromParcel reads
        // from the start, and the parcel is recycled afterwards. The copy forwards results through
        // the original's binder, so mResultReceiver still receives them.
        val p = Parcel.obtain()
        resultReceiver.writeToParcel(p, 0)
        p.setDataPosition(0)
        val receiverForSending = ResultReceiver.CREATOR.createFromParcel(p)
        p.recycle()
        log(
            context, "app", "resultReceiver2 ::$receiverForSending"
        )
        return receiverForSending
    }

    companion object {
        /**
         * findWearDevicesWithApp counts a node as having the app only if it advertises exactly
         * this capability name.
         */
        private const val STYLISH_CAPABILITY_WEAR_APP = "letter_wear"
    }
}
