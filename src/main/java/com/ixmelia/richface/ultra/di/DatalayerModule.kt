/*
 * Hilt module that builds the shared data-layer objects as a chain. A single long-lived coroutine
 * scope feeds the WearDataLayerRegistry, and that registry feeds the PhoneDataLayerAppHelper. Each
 * is a singleton, so every injection site gets the same instance.
 */
package com.ixmelia.richface.ultra.di

import android.content.Context
import com.google.android.horologist.data.WearDataLayerRegistry
import com.google.android.horologist.datalayer.phone.PhoneDataLayerAppHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import watch.richface.wear.marketplace.shared.data.UserDataSerializer
import watch.richface.wear.marketplace.shared.grpc.UserDataProto

@InstallIn(SingletonComponent::class)
@Module
object DatalayerModule {

    @Singleton
    @Provides
    fun providesCoroutineScope(): CoroutineScope {
        // SupervisorJob stops one failing child coroutine from cancelling the others in this
        // shared scope, and Dispatchers.Default runs that work off the main thread.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Singleton
    @Provides
    fun wearDataLayerRegistry(
        @ApplicationContext applicationContext: Context,
        coroutineScope: CoroutineScope
    ): WearDataLayerRegistry {
        return WearDataLayerRegistry.fromContext(applicationContext, coroutineScope).apply {

            // Registers how UserData is read and written, so a proto data store of that type can
            // be built from this registry, as MainViewModel.initialize does.
            serializers.registerSerializer(UserDataProto.UserData::class, UserDataSerializer)

        }
    }

    @Singleton
    @Provides
    fun phoneDataLayerAppHelper(
        @ApplicationContext applicationContext: Context,
        wearDataLayerRegistry: WearDataLayerRegistry
    ): PhoneDataLayerAppHelper {
        return PhoneDataLayerAppHelper(applicationContext, wearDataLayerRegistry)
    }
}
