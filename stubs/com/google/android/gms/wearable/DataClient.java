// Stand-in for Google Play services' wearable data layer: puts data items, which the loopback stores
// and hands to the app's listener services as Play services would deliver them.
package com.google.android.gms.wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class DataClient {
    private final Context context;

    DataClient(Context context) {
        this.context = context;
    }

    public Task<DataItem> putDataItem(PutDataRequest request) {
        Uri uri = request.getUri();
        byte[] data = request.getData();
        DataItem item = new DataItem() {
            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public byte[] getData() {
                return data;
            }
        };
        DataEvent event = new DataEvent() {
            @Override
            public int getType() {
                return TYPE_CHANGED;
            }

            @Override
            public DataItem getDataItem() {
                return item;
            }
        };
        Loopback.deliver(context, "com.google.android.gms.wearable.DATA_CHANGED", uri,
                service -> service.onDataChanged(new DataEventBuffer(Collections.singletonList(event))));
        return Tasks.forResult(item);
    }
}
