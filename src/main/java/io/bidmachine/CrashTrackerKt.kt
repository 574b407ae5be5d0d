/*
 * Writes and reads crash files under bidmachine/crashes in filesDir. saveCrashToFile writes four
 * key=value lines: session start time, crash time, message and cause message. It writes one file
 * per crash, named by the crash time. crashFiles and parseCrash let CrashTracker read these back
 * into a map on a later launch. Messages are flattened to one line so each key keeps its own line.
 */
@file:JvmName("CrashTrackerKt")

package io.bidmachine

import android.content.Context
import extensions.ensure
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

private const val CRASH_DIR_NAME = "bidmachine/crashes"

private const val CRASH_DEFAULT_MESSAGE = "Exception"
private const val CRASH_DEFAULT_EXTENDED_MESSAGE = "Unknown"

private const val CRASH_FILE_KEY_START_MS = "startMs"
private const val CRASH_FILE_KEY_FINISH_MS = "finishMs"
private const val CRASH_FILE_KEY_MESSAGE = "message"
private const val CRASH_FILE_KEY_EXTENDED_MESSAGE = "extendedMessage"
private const val CRASH_FILE_PARAMETER_DELIMITER = '='

internal fun Context.crashDir(): File {
    return File(filesDir, CRASH_DIR_NAME)
}

internal fun Context.crashFiles(): Array<File> {
    // listFiles returns null when the directory is missing or can't be listed. The empty array
    // lets callers loop without a null check.
    return crashDir().listFiles() ?: emptyArray()
}

internal fun String.parseCrash(): Map<String, String> {
    return this.lineSequence()
        .mapNotNull(AdCallbackFunction.parseKeyValue)
        .toMap()
}


@Throws(IOException::class)
internal fun Throwable.saveCrashToFile(applicationContext: Context) {
    // If ensure() returns false and mkdirs() fails, the crash is dropped without writing anything.
    val dir: File = File(applicationContext.filesDir, CRASH_DIR_NAME)
        .takeIf { it.ensure() || it.mkdirs() }
        ?: return
    val startMs = SessionManager.get().getSessionStartTime()
    val finishMs = System.currentTimeMillis()

    val message = toErrorMessage()?.takeUnless { it.isBlank() } ?: CRASH_DEFAULT_MESSAGE
    // Only the direct cause is recorded. A throwable with no cause, or with a blank cause message,
    // gets "Unknown".
    val extendedMessage = cause?.toErrorMessage()?.takeUnless { it.isBlank() } ?: CRASH_DEFAULT_EXTENDED_MESSAGE
    val crashFileContent = buildString {
        append(CRASH_FILE_KEY_START_MS).append(CRASH_FILE_PARAMETER_DELIMITER).append(startMs)
        append('\n').append(CRASH_FILE_KEY_FINISH_MS).append(CRASH_FILE_PARAMETER_DELIMITER).append(finishMs)
        append('\n').append(CRASH_FILE_KEY_MESSAGE).append(CRASH_FILE_PARAMETER_DELIMITER).append(message)
        append('\n').append(CRASH_FILE_KEY_EXTENDED_MESSAGE).append(CRASH_FILE_PARAMETER_DELIMITER).append(extendedMessage)
        append('\n')
    }

    // For example, finishMs 1234 is written as crash_1234.txt.
    val crashFileName = String.format("crash_%s.txt", finishMs)

    val file = File(dir, crashFileName)

    FileOutputStream(file).use {
        it.write(crashFileContent.toByteArray())
    }
}

/**
 * Returns "ClassName: message", or just the class name when the message is null or empty, on one
 * line, as the crash file holds one key=value per line. Returns null for a null throwable.
 */
private fun Throwable?.toErrorMessage(): String? {
    if (this == null) return null
    return runCatching {
        StringBuilder().also { builder ->
            builder.append(this.javaClass.name)
            if (!this.message.isNullOrEmpty()) {
                builder.append(": ").append(this.message)
            }
        }.toString().replace('\n', ' ')
    }.getOrNull()
}
