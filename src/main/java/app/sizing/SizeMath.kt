package app.sizing

/** Size arithmetic of the image code. */
object SizeMath {
    /** The size fraction of the way from start to end: 0 gives start, 1 gives end. */
    @JvmStatic
    fun resolve(start: Int, end: Float, fraction: Float): Float = start + (end - start) * fraction
}
