/*
 * Creates a folder when it is missing, and adds string or number fields to a protobuf Struct
 * builder, returning the builder so calls can chain.
 */
package extensions

import com.google.protobuf.Struct
import com.google.protobuf.Value
import java.io.File

/** Makes sure the folder exists; true when it does. */
fun File.ensure(): Boolean = isDirectory || mkdirs()

fun Struct.Builder.putString(key: String, value: String): Struct.Builder =
    putFields(key, Value.newBuilder().setStringValue(value).build())

fun Struct.Builder.putNumber(key: String, value: Double): Struct.Builder =
    putFields(key, Value.newBuilder().setNumberValue(value).build())
