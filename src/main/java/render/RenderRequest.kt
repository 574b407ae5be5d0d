package render

/** A request to render at size, in the style that lazyStyle gives once asked. */
class RenderRequest(@JvmField val size: Int, @JvmField val lazyStyle: Lazy<*>)
