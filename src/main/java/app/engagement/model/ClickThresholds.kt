package app.engagement.model

/**
 * When a screen change after a click counts as engaged: the diff must reach [minDiff] and the
 * ambient change times [ratio]. Shots are scaled down to [downscaleMaxSidePx] on their longer side.
 */
class ClickThresholds(
    @JvmField val minDiff: Double,
    @JvmField val ratio: Double,
    @JvmField val downscaleMaxSidePx: Int,
)
