// Stand-in: the merged library class whose kind 7 is the forward iterator of a read-only list.
package androidx.core.view

class j0_2(list: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : app.collections.ListIteratorImpl<Any?>(list, 0)
