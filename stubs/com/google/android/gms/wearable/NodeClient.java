// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): the nodes, through Tasks.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class NodeClient {

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(WatchStandIn.connectedNodes());
    }

    /** The package of the phone app that pairs the node; fails when the node is not connected. */
    public Task<String> getCompanionPackageForNode(String nodeId) {
        if (WatchStandIn.isConnected(nodeId)) {
            return Tasks.forResult(WatchStandIn.COMPANION_PACKAGE);
        }
        return Tasks.forException(new ApiException(WatchStandIn.notConnected()));
    }
}
