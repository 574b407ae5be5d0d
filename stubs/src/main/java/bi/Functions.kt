// Stand-in: the short names under which the Kotlin function types appear in the code.
package bi

typealias a<R> = () -> R
typealias l_2<P, R> = (P) -> R
typealias p_2<P1, P2, R> = (P1, P2) -> R
