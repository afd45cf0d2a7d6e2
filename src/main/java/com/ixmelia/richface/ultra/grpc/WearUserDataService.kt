package com.ixmelia.richface.ultra.grpc

import androidx.datastore.core.DataStore
import androidx.lifecycle.lifecycleScope
import com.google.android.horologist.data.ProtoDataStoreHelper.protoDataStore
import com.google.android.horologist.data.WearDataLayerRegistry
import com.google.android.horologist.datalayer.grpc.server.BaseGrpcDataService
import com.google.protobuf.Empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import watch.richface.wear.marketplace.shared.data.UserDataSerializer
import watch.richface.wear.marketplace.shared.data.util.toProtoTimestamp
import watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest
import watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest
import watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData
import watch.richface.wear.marketplace.shared.grpc.UserDataServiceGrpcKt.UserDataServiceCoroutineImplBase

class WearUserDataService : BaseGrpcDataService<UserDataServiceCoroutineImplBase>() {

    /**
     * Both values are created lazily on their first use: the UserData store of the registry, and
     * the registry with the UserData serializer, working off the main thread while the service lives.
     */
    private val userDataStore = lazy { getRegistry().protoDataStore<UserData>(lifecycleScope) }

    private val registry = lazy {
        WearDataLayerRegistry.fromContext(application, CoroutineScope(lifecycleScope.coroutineContext + Dispatchers.IO))
            .apply { serializers.registerSerializer(UserData::class, UserDataSerializer) }
    }

    override fun getRegistry(): WearDataLayerRegistry = registry.value

    /** The four calls on the stored UserData; each answers the data as stored after it. */
    override fun buildService(): UserDataServiceCoroutineImplBase {
        val store = userDataStore.value
        return object : UserDataServiceCoroutineImplBase() {
            override suspend fun getUserData(request: Empty): UserData = store.data.first()

            override suspend fun updateUserData(request: UserData): UserData = store.updateData { request }

            override suspend fun permissionEnabled(request: PermissionActiveStateRequest): UserData =
                store.setActive { request.active }

            override suspend fun toggleActive(request: ToggleActiveRequest): UserData = store.setActive { !it.active }
        }
    }

    /** Stores the active state worked out from the stored data, with the time of the change. */
    private suspend fun DataStore<UserData>.setActive(active: (UserData) -> Boolean): UserData = updateData {
        it.toBuilder().setActive(active(it)).setUpdated(System.currentTimeMillis().toProtoTimestamp()).build()
    }
}
