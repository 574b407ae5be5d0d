/*
 * Supplies fixed log lines about JavaScript evaluation and web message listener support. Each one
 * is a lazy string producer, with one shared instance per kind.
 */
package app.webview.script

/**
 * Повідомлення про виконання JS у WebView.
 */
internal class JsEvalMessage private constructor(kind: Int) : () -> String {

    private val kind = kind

    override fun invoke(): String =
        when (kind) {
            0 -> "WEB_MESSAGE_LISTENER not supported, skipping"
            1 -> "can't evaluate js: WebView is destroyed"
            2 -> "can't evaluate js: js is empty"
            3 -> "evaluate js complete"
            else -> "loading url via javascript:"
        }

    /**
     * The private constructor makes these five the only instances. Kind 4 falls to the else
     * branch.
     */
    companion object {
        val unsupportedListener = JsEvalMessage(0)
        val evalDestroyed = JsEvalMessage(1)
        val evalEmpty = JsEvalMessage(2)
        val evalComplete = JsEvalMessage(3)
        val loadingUrl = JsEvalMessage(4)
    }
}
