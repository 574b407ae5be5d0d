package providers

/** Provides a service made by factory when first asked for. */
class LazyProvider(@JvmField val factory: () -> Any?)
