package app.engagement.model

/** Where the creative profile of a click came from. */
enum class ProfileSource { AD_TYPE, ADM_HINT, NONE }

/**
 * An engaged click: the action that found it, the creative profile, how long the interaction
 * lasted, and the scores that decided it where there are any.
 */
data class EngagedClickEvent(
    val action: Int,
    val profileSource: ProfileSource,
    val creativeProfile: SemanticType,
    val diffScore: Double?,
    val ambientDiff: Double?,
    val interactionDurationMs: Long,
)
