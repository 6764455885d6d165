// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): messages, through GoogleApiClient.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class MessageApi {

    public interface SendMessageResult extends Result {
    }

    /** Delivers the message to the watch when nodeId is the connected watch, else fails. */
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        boolean reached = WatchStandIn.isConnected(nodeId);
        if (reached) {
            WatchStandIn.messages.add(new MessageEvent(path, data));
        }
        Status status = reached ? Status.RESULT_SUCCESS : WatchStandIn.notConnected();
        return new PendingResult<>(() -> status);
    }
}
