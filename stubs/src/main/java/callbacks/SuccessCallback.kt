// Stand-in: the ads SDK's success listener of a load.
package callbacks

interface SuccessCallback {
    fun onSuccess(result: Any?)
}
