/*
 * Checks that l_2's log and logError write to the Android log under the tag given at construction.
 * Each message is prefixed with the sub-tag in brackets, and whether a call is written depends on
 * the static l_2.d, which the After method resets to 4.
 */
package nc

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TaggedLoggerTest {
    @After
    fun resetLevel() {
        l_2.d = 4
    }

    @Test
    fun writesTaggedMessagesAtOrAboveTheLevel() {
        val logger = l_2("Player")
        // This level-3 call is expected not to appear in the log.
        logger.log(3, "Codec", "rate %d", 5)
        logger.logError("Codec", RuntimeException("boom"))
        l_2.d = 1
        // With d at 1 the call is written at WARN, and because the String does not match %d, the
        // raw format string is logged instead of failing.
        logger.log(3, "Codec", "rate %d", "five")
        val logs = ShadowLog.getLogsForTag("Player").map { it.type to it.msg }
        assertEquals(
            listOf(android.util.Log.ERROR to "[Codec] java.lang.RuntimeException: boom", android.util.Log.WARN to "[Codec] rate %d"),
            logs
        )
    }
}
