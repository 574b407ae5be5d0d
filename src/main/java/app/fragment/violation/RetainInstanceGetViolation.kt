/*
 * Violation for reading a fragment's retain-instance setting.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class RetainInstanceGetViolation(fragment: Fragment) : RetainInstanceViolation(fragment, "Attempting to get retain instance for fragment $fragment")
