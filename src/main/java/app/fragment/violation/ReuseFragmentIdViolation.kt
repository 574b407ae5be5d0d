/*
 * Violation for reusing a fragment with an earlier ID, which is kept privately and shown in the
 * message.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class ReuseFragmentIdViolation(fragment: Fragment, previousFragmentId: String) : FragmentViolation(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId") {
    private val previousFragmentId: String = previousFragmentId
}
