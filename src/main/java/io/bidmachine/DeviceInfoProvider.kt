/*
 * Exposes device facts and a coroutine scope as lambdas that are read fresh on each call. Each
 * scope() call creates a new IO scope with its own Job.
 */
package io.bidmachine

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal object DeviceInfoProvider {

    val scope: () -> CoroutineScope = {

        CoroutineScope(Job() + Dispatchers.IO)
    }

    val manufacturer: () -> String = { Build.MANUFACTURER }
    val model: () -> String = { Build.MODEL }
    val sdkVersion: () -> String = { Build.VERSION.SDK_INT.toString() }
}
