/*
 * Base RuntimeException for fragment misuse that keeps the offending fragment.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

abstract class FragmentViolation(val fragment: Fragment, violationMessage: String?) : RuntimeException(violationMessage)
