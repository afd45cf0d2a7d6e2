/*
 * Splits epoch milliseconds into a protobuf Timestamp. For example, 1_234_567 ms becomes 1234
 * seconds and 567_000_000 nanos.
 */
package watch.richface.wear.marketplace.shared.data.util

import com.google.protobuf.Timestamp

fun Long.toProtoTimestamp(): Timestamp =
    Timestamp.newBuilder()
        .setSeconds(this / 1000)
        .setNanos((this % 1000).toInt() * 1_000_000)
        .build()
