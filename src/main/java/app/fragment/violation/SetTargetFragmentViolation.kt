/*
 * Violation for setting a target fragment with a request code; both are stored privately and named
 * in the message.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class SetTargetFragmentViolation(fragment: Fragment, targetFragment: Fragment, requestCode: Int) : TargetFragmentViolation(fragment, "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment") {
    private val targetFragment: Fragment = targetFragment
    private val requestCode: Int = requestCode
}
