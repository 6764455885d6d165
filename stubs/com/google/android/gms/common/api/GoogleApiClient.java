// Stand-in for Google Play services' GoogleApiClient, as the wearable data layer's stand-in uses it:
// there is no Play services connection to make, so connecting does nothing and never fails.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class GoogleApiClient {

    public void connect() {
    }

    public void blockingConnect(long timeout, TimeUnit unit) {
    }

    public void disconnect() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
