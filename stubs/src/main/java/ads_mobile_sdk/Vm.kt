// Stand-in: the ads SDK's program runner (a small stack machine): its native keys, value slots,
// frames, cursor over the program and native operations. The SDK's native operations are not
// rebuilt: each stand-in returns from the current frame. No hidden string or constant is decoded.
package ads_mobile_sdk

import java.util.ArrayDeque
import java.util.Optional
import java.util.function.Function
import java.util.function.Supplier
import values.LookupFailure
import values.StateFailure
import values.TypeFailure

/** The native keys, in the order of their codes (-1, -2, ...). */
enum class au3 { a, b_4, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, p0, q0, r0, s0, t0, u0, v0, w0, x0, y0, z0, a1, b1, c1, d1 }

/** Why a step failed. */
enum class hm2 { c, d, v, w, x }

/** Where the runner failed. */
enum class vo3 { b_4, c, d, e, f, g, h }

/** A constant long value. */
class ut3(@JvmField val value: Long)

/** A slot's value: a native operation, a constant or an argument. */
class vu3(private val value: Any?) {
    @Throws(TypeFailure::class)
    fun f(): Function<Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        return value as? Function<Any?, Any?> ?: throw TypeFailure("not an operation: $value")
    }

    @Throws(TypeFailure::class)
    fun a(): Any? = if (value is ut3) value.value else value

    companion object {
        @JvmStatic
        fun a(value: Any?) = vu3(value)

        /** Wraps an argument handed to the program. */
        @JvmStatic
        fun b(value: Any?) = vu3(value)
    }
}

/** A native operation; this stand-in returns from the current frame. */
class NativeOp(@JvmField val name: String) : Function<qu3, Optional<hm2>> {
    override fun apply(ctx: qu3): Optional<hm2> {
        ctx.b_4.a_3.pollLast()
        return Optional.empty()
    }
}

object st3 {
    @JvmField val b_4 = NativeOp("st3.b_4")
    @JvmField val c = NativeOp("st3.c")
    @JvmField val d = NativeOp("st3.d")
    @JvmField val e = NativeOp("st3.e")
    @JvmField val f = NativeOp("st3.f")
    @JvmField val g = NativeOp("st3.g")
    @JvmField val h = NativeOp("st3.h")
    @JvmField val i = NativeOp("st3.i")
    @JvmField val j = NativeOp("st3.j")
    @JvmField val k = NativeOp("st3.k")
    @JvmField val l = NativeOp("st3.l")
    @JvmField val m = NativeOp("st3.m")
    @JvmField val n = NativeOp("st3.n")
    @JvmField val o = NativeOp("st3.o")
    @JvmField val p = NativeOp("st3.p")
    @JvmField val q = NativeOp("st3.q")
    @JvmField val r = NativeOp("st3.r")
    @JvmField val s = NativeOp("st3.s")
    @JvmField val t = NativeOp("st3.t")
    @JvmField val u = NativeOp("st3.u")
    @JvmField val v = NativeOp("st3.v")
}
object tt3 {
    @JvmField val b_4 = NativeOp("tt3.b_4")
    @JvmField val c = NativeOp("tt3.c")
    @JvmField val d = NativeOp("tt3.d")
    @JvmField val e = NativeOp("tt3.e")
    @JvmField val f = NativeOp("tt3.f")
    @JvmField val g = NativeOp("tt3.g")
    @JvmField val h = NativeOp("tt3.h")
    @JvmField val i = NativeOp("tt3.i")
    @JvmField val j = NativeOp("tt3.j")
    @JvmField val k = NativeOp("tt3.k")
    @JvmField val l = NativeOp("tt3.l")
    @JvmField val m = NativeOp("tt3.m")
    @JvmField val n = NativeOp("tt3.n")
    @JvmField val o = NativeOp("tt3.o")
    @JvmField val p = NativeOp("tt3.p")
    @JvmField val q = NativeOp("tt3.q")
    @JvmField val r = NativeOp("tt3.r")
    @JvmField val s = NativeOp("tt3.s")
    @JvmField val t = NativeOp("tt3.t")
    @JvmField val u = NativeOp("tt3.u")
    @JvmField val v = NativeOp("tt3.v")
}
object wt3 {
    @JvmField val b_4 = NativeOp("wt3.b_4")
    @JvmField val c = NativeOp("wt3.c")
    @JvmField val d = NativeOp("wt3.d")
    @JvmField val e = NativeOp("wt3.e")
    @JvmField val f = NativeOp("wt3.f")
    @JvmField val g = NativeOp("wt3.g")
    @JvmField val h = NativeOp("wt3.h")
    @JvmField val i = NativeOp("wt3.i")
    @JvmField val j = NativeOp("wt3.j")
    @JvmField val k = NativeOp("wt3.k")
    @JvmField val l = NativeOp("wt3.l")
    @JvmField val m = NativeOp("wt3.m")
    @JvmField val n = NativeOp("wt3.n")
    @JvmField val o = NativeOp("wt3.o")
    @JvmField val p = NativeOp("wt3.p")
    @JvmField val q = NativeOp("wt3.q")
}

object fu3 {
    /** The argument when none is given. */
    @JvmField
    val c = Supplier<Any?> { null }
}

object xt3 {
    /** Hidden text; this stand-in decodes none and gives it as it is. */
    @JvmStatic
    fun a(text: String) = text
}

/** A call frame: c is its kind (2 for a handler), returnAt the byte to go on at, base its first slot. */
class Frame(@JvmField val c: Long, @JvmField val returnAt: Long, @JvmField val base: Long)

/** The frames of the running program. */
class ju3 {
    @JvmField
    val a_3 = ArrayDeque<Frame>()

    fun a(kind: Long, returnAt: Long, base: Long) {
        a_3.addLast(Frame(kind, returnAt, base))
    }

    @Throws(StateFailure::class)
    fun a(): Frame = a_3.pollLast() ?: throw StateFailure("no frame")
}

/** The runner's state: value slots a, frames b_4 and the cursor c over the program. */
class qu3(@JvmField val a: tables.ValueTable, @JvmField val c: cursor.CursorReader) {
    @JvmField
    val b_4 = ju3()

    /** A failure raised while unwinding, taken once. */
    @JvmField
    var pending: hm2? = null

    fun a(): Optional<hm2> {
        val failure = pending
        pending = null
        return Optional.ofNullable(failure)
    }
}
