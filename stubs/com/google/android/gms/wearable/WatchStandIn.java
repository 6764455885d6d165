// Stand-in for the Wear OS watch behind the wearable data layer (a device): its state, what reached
// it, and the switches a run or test uses to take the watch or its app away.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WatchStandIn {

    /** The capability the watch app advertises; the phone app looks for it. */
    public static final String APP_CAPABILITY = "letter_wear";
    public static final String COMPANION_PACKAGE = "com.google.android.wearable.app";

    public static final Node WATCH = new Node() {
        public String getId() {
            return "watch1";
        }

        public String getDisplayName() {
            return "Watch";
        }
    };

    /** false: no watch is connected. */
    public static volatile boolean watchConnected = true;
    /** false: the watch lacks the watch app, so no node has its capability. */
    public static volatile boolean appInstalled = true;

    /** Messages and data items that reached the watch, oldest first. */
    public static final List<MessageEvent> messages = new CopyOnWriteArrayList<>();
    public static final List<PutDataRequest> dataItems = new CopyOnWriteArrayList<>();

    /** Back to one connected watch with the app, and nothing received. */
    public static void reset() {
        watchConnected = true;
        appInstalled = true;
        messages.clear();
        dataItems.clear();
    }

    static List<Node> connectedNodes() {
        return watchConnected ? Collections.singletonList(WATCH) : Collections.emptyList();
    }

    static boolean isConnected(String nodeId) {
        return watchConnected && WATCH.getId().equals(nodeId);
    }

    /** Play services' wearable status code 4000, TARGET_NODE_NOT_CONNECTED. */
    static Status notConnected() {
        return new Status(4000, "TARGET_NODE_NOT_CONNECTED");
    }
}
