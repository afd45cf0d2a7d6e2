// Stand-in for Horologist's ProtoDataStoreHelper (not to be had here): a proto data store of the
// registry's app, kept in a file named after its type.
package com.google.android.horologist.data

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope

object ProtoDataStoreHelper {
    /**
     * The store of T, read and written with the serializer registered for T. A file has one store
     * in the app, so every caller shares the registry's, which lives in the registry's scope.
     */
    inline fun <reified T : Any> WearDataLayerRegistry.protoDataStore(coroutineScope: CoroutineScope): DataStore<T> =
        protoDataStores.getOrPut(T::class) {
            DataStoreFactory.create(serializer = serializers.serializerFor(T::class), scope = this.coroutineScope) {
                application.dataStoreFile("${T::class.java.simpleName}.pb")
            }
        } as DataStore<T>
}
