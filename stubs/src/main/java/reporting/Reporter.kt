// Stand-in: the event transport's scheduling of one log event.
package reporting

interface Reporter {
    fun schedule(request: logging.LogRequest, callback: values.Callback)
}
