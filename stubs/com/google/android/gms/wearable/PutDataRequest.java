// Stand-in for Google Play services' wearable data layer: a data item to put.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest {
    private final String path;
    private final byte[] data;
    private boolean urgent;

    PutDataRequest(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public PutDataRequest setUrgent() {
        urgent = true;
        return this;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public Uri getUri() {
        return new Uri.Builder().scheme("wear").authority(Loopback.LOCAL_NODE_ID).path(path).build();
    }

    public byte[] getData() {
        return data;
    }
}
