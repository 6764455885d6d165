// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): a device of the data layer.
package com.google.android.gms.wearable;

public interface Node {

    String getId();

    String getDisplayName();
}
