package app.report

import com.google.crypto.tink.shaded.protobuf.n1_2

/** Reports a caught error to the SDK's error log. */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) = n1_2.f(error)
}
