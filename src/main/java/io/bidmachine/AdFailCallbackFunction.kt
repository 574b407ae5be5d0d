/*
 * Builds failure callbacks that hold an ErrorDetails and pass it to the load-fail or show-fail
 * handler when run.
 */
package io.bidmachine

import errors.ErrorDetails

internal object AdFailCallbackFunction {

    fun loadFail(error: ErrorDetails): AdProcessCallback.() -> Unit = { processLoadFail(error) }
    fun showFail(error: ErrorDetails): AdProcessCallback.() -> Unit = { processShowFail(error) }

}
