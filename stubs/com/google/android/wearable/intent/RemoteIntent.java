// Stand-in for the wearable support library's RemoteIntent (not served): starts an activity on the
// paired phone. In this stand-in world the phone side runs in this process, so the phone starts the
// intent here while the data-layer loopback has it connected.
package com.google.android.wearable.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import com.google.android.gms.wearable.Loopback;

public final class RemoteIntent {
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    private RemoteIntent() {
    }

    /**
     * Reports RESULT_OK once the phone has started the intent, RESULT_FAILED when the phone is not
     * connected or cannot start it.
     */
    public static void startRemoteActivity(Context context, Intent intent, ResultReceiver resultReceiver) {
        int result = RESULT_FAILED;
        if (Loopback.isPairedNodeConnected()) {
            try {
                context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                result = RESULT_OK;
            } catch (ActivityNotFoundException e) {
                result = RESULT_FAILED;
            }
        }
        if (resultReceiver != null) {
            resultReceiver.send(result, null);
        }
    }
}
