// Stand-in: the SDK's visibility check under its short name: whether the view passes.
package eh

fun interface a {
    fun a(view: android.view.View): Boolean
}
