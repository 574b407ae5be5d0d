/*
 * Holds reusable callbacks. Each ad event maps to an AdProcessCallback method, so callers can pass
 * the event around as a value. It also holds a parser that splits a "key=value" line.
 */
package io.bidmachine

internal object AdCallbackFunction {

    val closedCallback: AdProcessCallback.() -> Unit = AdProcessCallback::processClosed
    val destroyCallback: AdProcessCallback.() -> Unit = AdProcessCallback::processDestroy
    val expiredCallback: AdProcessCallback.() -> Unit = AdProcessCallback::processExpired
    val fillAdCallback: AdProcessCallback.() -> Unit = AdProcessCallback::processFillAd
    val finishedCallback: AdProcessCallback.() -> Unit = AdProcessCallback::processFinished
    val loadSuccessCallback: AdProcessCallback.() -> Unit = AdProcessCallback::processLoadSuccess
    val shownCallback: AdProcessCallback.() -> Unit = AdProcessCallback::processShown

    /**
     * Splits at the first '=' only, so "message=a=b" gives ("message", "a=b"). A line with no '='
     * gives null, which mapNotNull in parseCrash then drops.
     */
    val parseKeyValue: String.() -> Pair<String, String>? = {
        val delimiter = indexOf('=')
        if (delimiter < 0) {
            null
        } else {
            Pair(substring(0, delimiter), substring(delimiter + 1))
        }
    }
}
