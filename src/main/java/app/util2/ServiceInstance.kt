package app.util2

/** A service that a lazy provider's factory makes. */
interface ServiceInstance
