// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): data items.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DataClient {

    /** Stores the item; it reaches the watch when one is connected. Answers with the item. */
    public Task<PutDataRequest> putDataItem(PutDataRequest request) {
        if (WatchStandIn.watchConnected) {
            WatchStandIn.dataItems.add(request);
        }
        return Tasks.forResult(request);
    }
}
