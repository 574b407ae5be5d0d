package settings

/** Settings and the options they hold. */
class Settings2(@JvmField val options: Any?)

/** Wraps settings with the options to use. */
class SettingsWrapper(@JvmField val settings: Settings2, @JvmField val options: Any?)
