/*
 * Exchanges battery information with paired Wear OS devices through the Wearable API.
 * requestBatteryUpdate looks up the connected nodes and sends each one an empty message on the
 * battery-request path. sendBatteryData writes the battery level, the charging flag and a
 * timestamp into an urgent data item, which the Data Layer syncs to the connected nodes. Both
 * calls return at once, and their outcomes show up only in log lines from the task listeners.
 */
package watch.richface.wear.marketplace.shared.data.service

import android.content.Context
import android.util.Log
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import javax.inject.Inject
import javax.inject.Singleton
import watch.richface.wear.marketplace.shared.data.data.BatteryData

@Singleton
class WearSender @Inject constructor(private val context: Context) {
    companion object {
        const val TAG = "WearSender"
        /**
         * The timestamp makes every put differ from the last one. The Data Layer raises no change
         * event for identical content, so without it, sending the same level twice would not
         * notify the receiver.
         */
        const val KEY_TIMESTAMP = "timestamp"

        private fun sendBatteryRequest(sender: WearSender, nodes: List<Node>) {
            // An empty list is only logged. forEach then does nothing, so no message is sent and
            // the caller gets no signal.
            if (nodes.isEmpty()) {
                Log.w(TAG, "No connected nodes to send battery request message")
            }
            nodes.forEach { node ->
                Wearable.getMessageClient(sender.context)
                    .sendMessage(node.id, WearDataPath.PATH_BATTERY_REQUEST, ByteArray(0))
                    .addOnSuccessListener { Log.d(TAG, "battery request sent to ${node.displayName}") }
                    .addOnFailureListener { e -> Log.w(TAG, "battery request send failed to ${node.displayName}", e) }
            }
        }
    }

    /**
     * Created once for each instance and reused by every sendBatteryData call.
     */
    private val dataClient: DataClient = Wearable.getDataClient(context)

    fun requestBatteryUpdate() {
        Log.d(TAG, "requestBatteryUpdate via MessageClient")
        val nodeClient = Wearable.getNodeClient(context)
        // The node lookup is asynchronous, so sending happens in the success listener once the
        // list arrives.
        nodeClient.connectedNodes
            .addOnSuccessListener { nodes -> sendBatteryRequest(this, nodes) }
            .addOnFailureListener { e -> Log.w(TAG, "getConnectedNodes failed", e) }
    }

    fun sendBatteryData(batteryData: BatteryData) {
        Log.d(TAG, "sendBatteryData: $batteryData")
        // Data items are keyed by path, so each call replaces the previous battery item. setUrgent
        // asks for immediate sync rather than batched delivery.
        PutDataMapRequest.create(WearDataPath.PATH_BATTERY_DATA).apply {
            dataMap.putInt(WearDataPath.KEY_BATTERY_LEVEL, batteryData.batteryLevel)
            dataMap.putBoolean(WearDataPath.KEY_BATTERY_IS_CHARGING, batteryData.isCharging)
            dataMap.putLong(KEY_TIMESTAMP, System.currentTimeMillis())
        }.asPutDataRequest().setUrgent()
            .let { request ->
                dataClient.putDataItem(request)
                    .addOnSuccessListener { Log.d(TAG, "battery data sent") }
                    .addOnFailureListener { e -> Log.w(TAG, "battery data send failed", e) }
            }
    }
}
