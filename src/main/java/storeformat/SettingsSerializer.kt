package storeformat

import androidx.datastore.core.Serializer
import com.google.protobuf.ByteString
import java.io.InputStream
import java.io.OutputStream

/** Stores the settings as their serialized bytes; empty until written. */
object SettingsSerializer : Serializer<ByteString> {
    override val defaultValue: ByteString = ByteString.EMPTY

    override suspend fun readFrom(input: InputStream): ByteString = ByteString.readFrom(input)

    override suspend fun writeTo(t: ByteString, output: OutputStream) {
        t.writeTo(output)
    }
}
