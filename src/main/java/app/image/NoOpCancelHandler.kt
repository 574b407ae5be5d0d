package app.image

/** A cancellation handler with nothing to undo. */
class NoOpCancelHandler : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCancelHandler()
    }
}
