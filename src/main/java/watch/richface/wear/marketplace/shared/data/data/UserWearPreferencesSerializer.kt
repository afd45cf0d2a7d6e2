package watch.richface.wear.marketplace.shared.data.data

import a.a_2
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.ixmelia.richface.ultra.presentation.LambdaGroup
import h1.h_2
import j1.f_2
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.internal.a0_2
import v7.e_2

object UserWearPreferencesSerializer : Serializer<UserWearPreferences> {
    override val defaultValue: UserWearPreferences = UserWearPreferences()

    override suspend fun readFrom(input: InputStream): UserWearPreferences {
        return try {
            val json = a_2.a(LambdaGroup(19))
            // The whole stream is read into memory and decoded as UTF-8 text.
            json.a(
                input.readBytes().toString(Charsets.UTF_8),
                UserWearPreferences.serializer()
            )
        } catch (exception: e_2) {
            // Only e_2 becomes CorruptionException; other exceptions from decoding propagate
            // unchanged.
            throw CorruptionException(message = "Unable to read UserPrefs", cause = exception)
        }
    }

    override suspend fun writeTo(preferences: UserWearPreferences, output: OutputStream) {
        // Encoding and the write both run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val json = a_2.a(LambdaGroup(20))
            val serializer = UserWearPreferences.serializer()
            val writer = h_2(1)
            // Reuse a pooled character buffer for the encoded text when one is available.
            val pool = kotlinx.serialization.json.internal.c_2.c
            // The pool is shared, so removing a buffer and subtracting its size from pool.b happen
            // under one lock.
            val buffer: CharArray? = synchronized(pool) {
                val arrays = pool.a
                val pooled = (if (arrays.isEmpty()) null else arrays.removeLast()) as CharArray?
                if (pooled != null) {
                    pool.b -= pooled.size
                }
                pooled
            }
            // With no pooled buffer, a new 128-char array is used.
            writer.s = buffer ?: CharArray(128)
            val encoded: String
            try {
                val mode = a0_2.OBJ
                val encoders = arrayOfNulls<kotlinx.serialization.json.internal.w_2>(a0_2.v.size)
                val composer = f_2(writer)
                kotlinx.serialization.json.internal.w_2(composer, json, mode, encoders)
                    .f(serializer, preferences)
                encoded = writer.toString()
            } finally {
                // writer.c() runs even when encoding throws.
                writer.c()
            }
            // toByteArray defaults to UTF-8, matching the decoding in readFrom.
            output.write(encoded.toByteArray())
        }
    }
}
