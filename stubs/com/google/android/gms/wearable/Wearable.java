// Stand-in for Google Play services' wearable data layer: the entry point to its clients.
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient(context.getApplicationContext());
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient(context.getApplicationContext());
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }
}
