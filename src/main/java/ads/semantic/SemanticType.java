package ads.semantic;

/** What ad markup was judged to be; NONE when nothing points to interactive content. */
public enum SemanticType {
    PLAYABLE,
    LIKELY_PLAYABLE,
    INTERACTIVE_HTML,
    NONE
}
