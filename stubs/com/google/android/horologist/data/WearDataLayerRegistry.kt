// Stand-in for Horologist's WearDataLayerRegistry (not to be had here): an app's data layer clients
// and the serializers of the proto data stores it keeps.
package com.google.android.horologist.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.Wearable
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

class WearDataLayerRegistry private constructor(
    val application: Context,
    val coroutineScope: CoroutineScope,
) {
    val nodeClient = Wearable.getNodeClient(application)

    val messageClient = Wearable.getMessageClient(application)

    val serializers = SerializerRegistry()

    /** The proto data stores of each type, made by ProtoDataStoreHelper. */
    val protoDataStores = mutableMapOf<KClass<*>, DataStore<*>>()

    /** Takes the data items changed on a node; no data item backs a store here, so none changes. */
    fun onDataChanged(events: List<DataEvent>) {
    }

    /** The serializer of each proto type. */
    class SerializerRegistry {
        private val serializers = mutableMapOf<KClass<*>, Serializer<*>>()

        fun <T : Any> registerSerializer(type: KClass<T>, serializer: Serializer<T>) {
            serializers[type] = serializer
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> serializerFor(type: KClass<T>): Serializer<T> =
            serializers[type] as? Serializer<T> ?: throw IllegalArgumentException("No serializer for $type")
    }

    companion object {
        fun fromContext(application: Context, coroutineScope: CoroutineScope): WearDataLayerRegistry =
            WearDataLayerRegistry(application.applicationContext, coroutineScope)
    }
}
