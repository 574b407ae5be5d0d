/*
 * Four script event kinds, used as the type field of ScriptConfig.
 */
package app.ads;

public enum ScriptEvent {
    DocumentStart,
    DocumentEnd,
    InlineTag,
    Runtime;
}
