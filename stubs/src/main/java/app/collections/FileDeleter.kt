// Stand-in: kotlin-stdlib's deleteRecursively under the name the code calls it by.
package app.collections

import java.io.File

object FileDeleter {
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
