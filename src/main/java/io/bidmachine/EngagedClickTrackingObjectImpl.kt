/*
 * Forwards an engaged click to the ad's process callback as extras under "engaged_click_context".
 * A click whose context value can't be built is dropped.
 */
package io.bidmachine

import app.adcore.AdProcessHandle
import app.ads.ClickTracking
import app.engagement.model.EngagedClickEvent
import java.util.Collections

class EngagedClickTrackingObjectImpl(private val unifiedAdCallback: ClickTracking) {

   fun reportEngagedClick(engagedClickReport: EngagedClickEvent) {
        val value = engagedClickReport.toContextValue() ?: return
        // The ClickTracking must be an AdProcessHandle whose callback is an AdProcessCallback, or
        // the cast throws.
        val extras = Collections.singletonMap("engaged_click_context", value)
        ((unifiedAdCallback as AdProcessHandle).callback as AdProcessCallback).onEngagedClick(extras)
    }

}
