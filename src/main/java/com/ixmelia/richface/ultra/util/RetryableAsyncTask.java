/*
 * Adds one retry step to AsyncTask, which subclasses drive through shouldRetry and
 * onPrepareForRetry.
 */
package com.ixmelia.richface.ultra.util;

import android.os.AsyncTask;
import android.util.Log;

/**
 * AsyncTask that can run its background work again while shouldRetry() allows it.
 */
public abstract class RetryableAsyncTask<A, B, C> extends AsyncTask<A, B, C> {
    private static final String TAG = "RetryableAT";

    public abstract boolean shouldRetry();
    public abstract void onPrepareForRetry();

    /**
     * Calls doInBackground directly on the calling thread; when a retry is refused the task is
     * cancelled and null is returned, so callers must accept null.
     */
    C retrySelf(A... params) {
        C result = null;
        if (shouldRetry()) {
            onPrepareForRetry();
            result = doInBackground(params);
        } else {
            Log.d(TAG, "Should not retry, canceling task");
            cancel(true);
        }
        return result;
    }
}
