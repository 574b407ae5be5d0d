// Stand-in: Crashlytics' logger, writing to android.util.Log.
package logs

import android.util.Log

object CrashLogger {
    fun debug(message: String) {
        Log.d("FirebaseCrashlytics", message)
    }

    fun warn(message: String, error: Throwable?) {
        Log.w("FirebaseCrashlytics", message, error)
    }
}
