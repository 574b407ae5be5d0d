package app.collections

/** The base that ReadOnlyList builds on: Kotlin's read-only collection base. */
typealias AbstractBase<E> = kotlin.collections.AbstractCollection<E>
