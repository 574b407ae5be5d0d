/*
 * Checks the messages logged around script injection. DocumentScriptMessage chooses between a skip
 * notice and an injection notice by its flag, JsEvalMessage holds fixed texts, and a file-private
 * property reference reads a script's source.
 */
package app.webview.script

import app.ads.ScriptConfig
import app.ads.ScriptEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class ScriptMessagesTest {
    private val script = ScriptConfig("s1", 1, ScriptEvent.DocumentStart, true, "alert(1)")

    @Test
    fun documentScriptMessageTellsSkipFromInjection() {
        // Flag 0 gives the unsupported-skip text and flag 1 the injected text, and both end with
        // the script id s1.
        assertEquals("DOCUMENT_START_SCRIPT not supported, skipping: s1", DocumentScriptMessage(script, 0).invoke())
        assertEquals("injected document-start script: s1", DocumentScriptMessage(script, 1).invoke())
    }

    @Test
    fun jsEvalMessagesAndSourceProperty() {
        assertEquals("can't evaluate js: js is empty", JsEvalMessage.evalEmpty.invoke())
        assertEquals("loading url via javascript:", JsEvalMessage.loadingUrl.invoke())
        // ScriptSourceProperty is private to its file, so it is reached by reflection.
        val companion = Class.forName("app.webview.script.ScriptSourceProperty").getDeclaredField("Companion")
            .apply { isAccessible = true }.get(null)
        val property = companion.javaClass.getDeclaredMethod("getSourceProperty").apply { isAccessible = true }
            .invoke(companion) as kotlin.jvm.internal.PropertyReference1
        // The reference reads back the source text, the last constructor argument of the script.
        assertEquals("alert(1)", property.get(script))
    }
}
