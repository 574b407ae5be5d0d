// Stand-in: the lambda that receives a mediation native ad's mapper.
package androidx.fragment.app

fun interface p_2 : (Any?) -> Unit
