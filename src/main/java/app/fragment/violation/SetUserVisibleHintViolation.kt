/*
 * Violation for setting a fragment's user-visible hint, recording the requested value.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class SetUserVisibleHintViolation(fragment: Fragment, private val visibleToUser: Boolean) : FragmentViolation(fragment, "Attempting to set user visible hint to $visibleToUser for fragment $fragment")
