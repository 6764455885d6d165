// Stand-in for Google Play services' wearable data layer (com.google.android.gms:play-services-wearable): binary data sent with a data item.
package com.google.android.gms.wearable;

public class Asset {

    private final byte[] data;

    private Asset(byte[] data) {
        this.data = data;
    }

    public static Asset createFromBytes(byte[] data) {
        return new Asset(data);
    }

    public byte[] getData() {
        return data;
    }
}
