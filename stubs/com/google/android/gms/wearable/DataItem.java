// Stand-in for Google Play services' wearable data layer: a stored data item.
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();

    byte[] getData();
}
