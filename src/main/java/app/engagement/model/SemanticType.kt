package app.engagement.model

/**
 * The creative profile of an ad: what kind of content the click detector is judging. [id] is the
 * name it is reported by.
 */
enum class SemanticType(@JvmField val id: String) {
    PLAYABLE("playable"),
    LIKELY_PLAYABLE("likely_playable"),
    INTERACTIVE_HTML("interactive_html"),
    NONE("none"),
}
