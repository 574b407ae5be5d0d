/*
 * Supplies a new DefaultState on each call, typed as Any.
 */
package app.engagement

import app.handler.DefaultState

object DefaultStateFactory : () -> Any {
    override fun invoke(): Any {
        return DefaultState()
    }
}
