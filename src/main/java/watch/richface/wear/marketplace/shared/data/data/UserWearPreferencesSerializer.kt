/*
 * Stores UserWearPreferences for DataStore as UTF-8 JSON text, using the default Json
 * configuration in both directions. Reading takes the whole stream into one string before decoding
 * it, writing encodes to a string on the IO dispatcher, and a freshly built UserWearPreferences is
 * the default value.
 */
package watch.richface.wear.marketplace.shared.data.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object UserWearPreferencesSerializer : Serializer<UserWearPreferences> {
    override val defaultValue: UserWearPreferences = UserWearPreferences()

    override suspend fun readFrom(input: InputStream): UserWearPreferences {
        return try {
            // The default Json rejects keys that UserWearPreferences does not declare, so stored
            // JSON with an extra field fails here.
            Json.decodeFromString(
                UserWearPreferences.serializer(),
                input.readBytes().toString(Charsets.UTF_8)
            )
        } catch (exception: SerializationException) {
            // Only a SerializationException becomes CorruptionException; other exceptions from
            // decoding propagate unchanged.
            throw CorruptionException(message = "Unable to read UserPrefs", cause = exception)
        }
    }

    override suspend fun writeTo(preferences: UserWearPreferences, output: OutputStream) {
        withContext(Dispatchers.IO) {
            val encoded = Json.encodeToString(UserWearPreferences.serializer(), preferences)
            // toByteArray() uses UTF-8 by default, which matches the charset readFrom decodes
            // with.
            output.write(encoded.toByteArray())
        }
    }
}
