// Stand-in: an ad view of the ads SDK with a close button.
package view

class CloseableAdView(@JvmField val onCloseClickListener: () -> Unit)
