package io.bidmachine

import adapters.CallbackWrapper
import callbacks.UnifiedAdCallback
import engagement.EngagedClickEvent
import java.util.Collections

class EngagedClickTrackingObjectImpl(private val unifiedAdCallback: UnifiedAdCallback) {

   fun reportEngagedClick(engagedClickReport: EngagedClickEvent) {
        // If the conversion fails it yields null, and the click is not reported.
        val value = engagedClickReport.toContextValue() ?: return
        val extras = Collections.singletonMap("engaged_click_context", value)
        ((unifiedAdCallback as CallbackWrapper).callback as AdProcessCallback).onEngagedClick(extras)
    }

}
