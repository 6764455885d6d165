// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): the nodes that advertise a capability.
package com.google.android.gms.wearable;

import java.util.Set;

public interface CapabilityInfo {

    Set<Node> getNodes();
}
