package app.session

import kotlin.time.Duration

/** A session whose elapsed time is recorded once. */
class TimedSession {
    var elapsed: Duration? = null
}
