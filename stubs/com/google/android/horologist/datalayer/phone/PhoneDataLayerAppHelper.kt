// Stand-in for Horologist's PhoneDataLayerAppHelper (not to be had here): the phone's requests to the
// app on a connected watch, sent as data layer messages to the node.
package com.google.android.horologist.datalayer.phone

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.horologist.data.WearDataLayerRegistry
import com.google.android.horologist.data.apphelper.AppHelperNodeStatus
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PhoneDataLayerAppHelper(
    private val context: Context,
    private val registry: WearDataLayerRegistry,
) {
    /**
     * The connected nodes. The paired device runs this same app here, so the app is installed on
     * each of them.
     */
    suspend fun connectedNodes(): List<AppHelperNodeStatus> =
        registry.nodeClient.connectedNodes.result().map { AppHelperNodeStatus(it.id, it.displayName, true) }

    /** Asks the node to install this app; true once the request reached it. */
    suspend fun installOnNode(node: String): Boolean = send(node, INSTALL_PATH, context.packageName)

    /** Asks the node to open this app; true once the request reached it. */
    suspend fun startRemoteOwnApp(node: String): Boolean = send(node, LAUNCH_APP_PATH, context.packageName)

    /** Asks the node to open the named activity of this app; true once the request reached it. */
    suspend fun startRemoteActivity(node: String, classFullName: String): Boolean =
        send(node, LAUNCH_ACTIVITY_PATH, classFullName)

    private suspend fun send(node: String, path: String, text: String): Boolean =
        try {
            registry.messageClient.sendMessage(node, path, text.toByteArray()).result()
            true
        } catch (e: Exception) {
            false
        }

    private suspend fun <T> Task<T>.result(): T = suspendCoroutine { continuation ->
        addOnSuccessListener { continuation.resume(it) }
        addOnFailureListener { continuation.resumeWithException(it) }
    }

    companion object {
        const val INSTALL_PATH = "/data_layer_app_helper/install"
        const val LAUNCH_APP_PATH = "/data_layer_app_helper/launch_app"
        const val LAUNCH_ACTIVITY_PATH = "/data_layer_app_helper/launch_activity"
    }
}
