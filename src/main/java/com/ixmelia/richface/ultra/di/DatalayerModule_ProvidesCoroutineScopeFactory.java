/*
 * Hands out a CoroutineScope taken from DatalayerModule's singleton, through one shared factory
 * instance kept in a lazily loaded holder class.
 */
package com.ixmelia.richface.ultra.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

public final class DatalayerModule_ProvidesCoroutineScopeFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created only when create first touches InstanceHolder, so every create call returns this
         * same object.
         */
        static final DatalayerModule_ProvidesCoroutineScopeFactory INSTANCE = new DatalayerModule_ProvidesCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    public static DatalayerModule_ProvidesCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope providesCoroutineScope() {
        CoroutineScope providesCoroutineScope = DatalayerModule.INSTANCE.providesCoroutineScope();
        // Stops a null scope from the module from reaching callers.
        Preconditions.checkNotNullFromProvides(providesCoroutineScope);
        return providesCoroutineScope;
    }

    @Override
    public CoroutineScope get() {
        return providesCoroutineScope();
    }
}
