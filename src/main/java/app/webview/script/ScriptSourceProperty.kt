/*
 * Exposes ScriptConfig.source as a reflective property reference, and its get reads the field
 * straight from the cast receiver.
 */
package app.webview.script

import app.ads.ScriptConfig
import kotlin.jvm.internal.PropertyReference1Impl

// Посилання на властивість ScriptConfig.source.
private class ScriptSourceProperty : PropertyReference1Impl(
    ScriptConfig::class,
    "source",
    "getSource()Ljava/lang/String;",
) {

    companion object {
        val sourceProperty = ScriptSourceProperty()
    }

    /**
     * A receiver that is not a ScriptConfig throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ScriptConfig).source
}
