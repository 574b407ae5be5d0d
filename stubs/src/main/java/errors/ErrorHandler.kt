// Stand-in: the ads SDK's error handler, run under a store's monitor.
package errors

fun interface ErrorHandler {
    fun handle()
}
