/*
 * Shared base for target-fragment violations, adding nothing to FragmentViolation.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

abstract class TargetFragmentViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment, message)
