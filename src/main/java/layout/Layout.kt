package layout

import ads.render.Defaults

/** A layout's constants. */
enum class Constants { DEFAULT }

/** A layout's width and height, with its constants. */
class Config(@JvmField val width: Int, @JvmField val height: Int, @JvmField val constants: Constants)

/** Makes layouts of config in style; defaults gives the dispatcher it works on. */
class Factory(@JvmField val config: Config, @JvmField val defaults: Defaults, @JvmField val style: Any?)
