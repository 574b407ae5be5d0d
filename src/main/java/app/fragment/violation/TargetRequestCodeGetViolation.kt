/*
 * Violation for reading a fragment's target request code.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class TargetRequestCodeGetViolation(fragment: Fragment) : TargetFragmentViolation(fragment, "Attempting to get target request code from fragment $fragment")
