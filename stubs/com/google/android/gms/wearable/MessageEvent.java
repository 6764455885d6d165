// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): a message as its receiver gets it.
package com.google.android.gms.wearable;

public class MessageEvent {

    private final String path;
    private final byte[] data;

    public MessageEvent(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }
}
