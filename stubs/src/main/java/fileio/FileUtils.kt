// Stand-in: kotlin-stdlib's file text reading and writing under the names the code calls them by.
package fileio

import java.io.File

object FileUtils {
    @JvmStatic
    fun read(file: File): String = file.readText()

    @JvmStatic
    fun write(file: File, text: String) = file.writeText(text)
}
