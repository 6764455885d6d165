// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): which nodes advertise a capability.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class CapabilityClient {

    /** Every node that has the capability, connected or not. */
    public static final int FILTER_ALL = 0;

    public Task<CapabilityInfo> getCapability(String name, int filter) {
        Set<Node> nodes = WatchStandIn.appInstalled && WatchStandIn.APP_CAPABILITY.equals(name)
                ? Collections.singleton(WatchStandIn.WATCH) : Collections.emptySet();
        CapabilityInfo info = () -> nodes;
        return Tasks.forResult(info);
    }
}
