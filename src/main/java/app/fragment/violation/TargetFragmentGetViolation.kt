/*
 * Violation for reading a fragment's target fragment.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class TargetFragmentGetViolation(fragment: Fragment) : TargetFragmentViolation(fragment, "Attempting to get target fragment from fragment $fragment")
