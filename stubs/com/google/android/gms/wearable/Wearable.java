// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): the entry point; every client talks to the stand-in watch of WatchStandIn.
package com.google.android.gms.wearable;

import android.content.Context;

public class Wearable {

    /** What GoogleApiClient.Builder.addApi takes for the data layer. */
    public static final Object API = new Object();
    public static final NodeApi NodeApi = new NodeApi();
    public static final MessageApi MessageApi = new MessageApi();

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient();
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }
}
