package style

/** Holds a style. */
class StyleHolder(@JvmField val style: Any?)
