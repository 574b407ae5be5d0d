/*
 * Builds a lazy log line saying a document-start script was skipped or injected, and names its
 * scriptId.
 */
package app.webview.script

import app.ads.ScriptConfig

/**
 * Повідомлення про впровадження/пропуск document-start скрипта.
 */
internal class DocumentScriptMessage(
    private val script: ScriptConfig,
    private val kind: Int,
) : () -> String {

    override fun invoke(): String =
        when (kind) {
            // Only kind 0 means skipped; any other value reports an injection.
            0 -> "DOCUMENT_START_SCRIPT not supported, skipping: " + script.scriptId
            else -> "injected document-start script: " + script.scriptId
        }
}
