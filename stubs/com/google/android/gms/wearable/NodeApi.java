// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): the nodes, through GoogleApiClient.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public class NodeApi {

    public interface GetConnectedNodesResult extends Result {
        List<Node> getNodes();
    }

    /**
     * Ignores the client and always succeeds at once with WatchStandIn's nodes, unlike Play
     * services, which asks the connected client.
     */
    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        List<Node> nodes = WatchStandIn.connectedNodes();
        return new PendingResult<>(new GetConnectedNodesResult() {
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }

            public List<Node> getNodes() {
                return nodes;
            }
        });
    }
}
