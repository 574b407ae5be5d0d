// Stand-in: the ads SDK's overlay dialog.
package overlay

class OverlayDialog {
    @JvmField
    var dismissed = false

    fun dismiss() {
        dismissed = true
    }
}
