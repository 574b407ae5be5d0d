/*
 * Zero-argument lambda that returns Contexts built from the current Helper's config, or null when
 * no Helper is current.
 */
package ads.view

import kotlin.jvm.internal.Lambda
import runtime.Helper
import snapshot.Contexts

object ConfigSnapshotProvider : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val helper = Helper.current ?: return null
        return Contexts.of(helper.config)
    }
}
