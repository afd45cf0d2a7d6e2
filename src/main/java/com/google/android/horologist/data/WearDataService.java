/*
 * A Wear data listener service that also acts as a LifecycleOwner, so lifecycle-aware components
 * can observe it. Each service callback first reports the event to a ServiceLifecycleDispatcher,
 * then runs the platform's handling. Changed data items are copied into a list and passed to the
 * registry a subclass supplies through getRegistry.
 */
package com.google.android.horologist.data;

import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.WearableListenerService;

import kotlin.collections.CollectionsKt;

public abstract class WearDataService extends WearableListenerService implements LifecycleOwner {
    private final ServiceLifecycleDispatcher mDispatcher = new ServiceLifecycleDispatcher(this);

    public WearDataService() {
    }

    /**
     * Called on every data change, so a subclass should return its registry without doing
     * expensive work.
     */
    public abstract WearDataLayerRegistry getRegistry();

    @Override
    public Lifecycle getLifecycle() {
        return this.mDispatcher.getLifecycle();
    }

    @Override
    public void onCreate() {
        // The dispatcher is told before super runs, so observers see the lifecycle event before
        // the platform handles it.
        mDispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        mDispatcher.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        mDispatcher.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        mDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        dataEventBuffer.getClass();
        // The buffer is null-checked, then its events are copied into a plain list before the
        // registry receives them.
        getRegistry().onDataChanged(CollectionsKt.toList(dataEventBuffer));
    }
}
