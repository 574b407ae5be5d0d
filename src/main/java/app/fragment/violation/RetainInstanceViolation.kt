/*
 * Shared base for retain-instance violations, adding nothing to FragmentViolation.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

abstract class RetainInstanceViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment, message)
