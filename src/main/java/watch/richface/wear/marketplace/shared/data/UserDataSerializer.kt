/*
 * Lets a DataStore keep UserData as protobuf bytes. Reading parses the stream and turns malformed
 * input into a CorruptionException, writing emits the message's own encoding, and the empty
 * default instance stands in when nothing is stored.
 */
package watch.richface.wear.marketplace.shared.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import watch.richface.wear.marketplace.shared.grpc.UserDataProto
import watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData

/**
 * Serializer for the [UserDataProto] proto.
 */
object UserDataSerializer : Serializer<UserData> {
    override val defaultValue: UserData = UserData.getDefaultInstance()

    override suspend fun readFrom(stream: InputStream): UserData {
        try {
            return UserData.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            // DataStore reports corrupt data through CorruptionException, so the protobuf parse
            // error is wrapped and kept as the cause.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: UserData, stream: OutputStream) = t.writeTo(stream)
}
