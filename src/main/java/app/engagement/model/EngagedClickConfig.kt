package app.engagement.model

import io.bidmachine.EngagedClickTrackingObjectImpl

/**
 * The engaged-click detector's settings: the interaction window, the visual thresholds (null when
 * visual detection is off), the ad's creative profile and where clicks are reported.
 */
class EngagedClickConfig(
    @JvmField val delayMs: Long,
    @JvmField val thresholds: ClickThresholds?,
    @JvmField val clickInfo: ClickInfo,
    @JvmField val trackingObject: EngagedClickTrackingObjectImpl?,
    @JvmField val show: Boolean,
)
