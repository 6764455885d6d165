// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): the service that Play services starts for each message the watch sends to the phone.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The default handling of a message: none. */
    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
