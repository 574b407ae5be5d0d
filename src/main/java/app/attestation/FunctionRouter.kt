/*
 * Acts as a one-argument function whose behaviour is fixed by the integer kind given at
 * construction. Each call to invoke switches on that kind, casts the argument to the type the
 * chosen branch expects and usually forwards it to a static helper, returning the helper's result.
 * A few branches do their own work: a null test, a bounded random number, a sequence iterator,
 * text for a JSON map entry, a daily count kept in preferences, and text for a type projection.
 * Kinds not matched by any branch cast the argument to String. Passing an argument of the wrong
 * type for the kind makes the cast throw.
 */
package app.attestation

import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.E6
import com.inmobi.media.Ej
import com.inmobi.media.Fh
import com.inmobi.media.Ll
import com.inmobi.media.Mj
import com.inmobi.media.Qa
import com.inmobi.media.Ta
import com.inmobi.media.Tf
import com.inmobi.media.Tg
import com.inmobi.media.U7
import com.inmobi.media.V1
import com.inmobi.media.X3
import com.inmobi.media.di
import com.inmobi.media.f3_2
import com.inmobi.media.hi_2
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

import ej.p_2

import fj.h0_2

import java.lang.ref.WeakReference
import java.util.Collections

import kotlin.coroutines.CoroutineContext

import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.f0_2
import kotlin.random.Random
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonElement

import org.json.JSONObject

class FunctionRouter(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The first argument is discarded, so this builds the same router as the primary constructor
     * with the same kind.
     */
    constructor(o: Any?, kind: Int) : this(kind)

    /**
     * Casts are unchecked against the kind, so callers must pair each kind with the argument type
     * its branch expects.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {

            16 -> {
                return Ej.a(o as JSONObject)
            }
            17 -> {
                return com.inmobi.media.Ej.c(o as Mj)
            }
            18 -> {
                return com.inmobi.media.Ej.b(o as Mj)
            }

            19 -> {
                return com.inmobi.media.Ej.a(o as Mj)
            }

            15 -> {
                return E6.a(o as Int)
            }

            20 -> {
                return Fh.a(o as String)
            }

            12 -> {
                // Kind 12 returns a Boolean rather than transforming the argument.
                return o == null
            }

            11 -> {
                // Class.isInstance gives false for null, so a null argument answers false here
                // instead of throwing.
                return io.bidmachine.analytics.internal.h.a::class.java.isInstance(o)
            }

            9 -> {
                // Any nextInt result from 0 to 2147418111 keeps the sum in 65536..Int.MAX_VALUE. A
                // result of 2147418112 would overflow.
                return Random.nextInt(2147418112) + 65536
            }
            4 -> {
                return ServiceProvider.x3(o as ServicesRegistry)
            }

            14 -> {
                val element = o as CoroutineContext.Element
                // Returns the element only when it is a CoroutineDispatcher, otherwise null.
                return if (element is CoroutineDispatcher) element else null
            }

            8 -> {
                return (o as Sequence<*>).iterator()
            }

            // Kind 6 renders a map entry as key, colon, value; the key goes through h0_2.a and the
            // value is appended with its own toString.
            6 -> {
                val entry = o as kotlin.collections.Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val sb = StringBuilder()
                h0_2.a(sb, key)
                sb.append(':').append(value)
                return sb.toString()
            }

            7 -> {
                val ex = o as CorruptionException
                // The exception is logged instead of rethrown, and the fixed value l9.j_2.b is
                // returned to the caller.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
                return l9.j_2.b
            }

            5 -> {
                val builder = o as bj.a
                // Five named entries are registered on the builder in this order, each wrapping a
                // g built with its own number from 17 to 21; the branch returns Unit.
                bj.a.a(builder, "JsonPrimitive", p_2(com.unity3d.services.core.di.g(17)))
                bj.a.a(builder, "JsonNull", p_2(com.unity3d.services.core.di.g(18)))
                bj.a.a(builder, "JsonLiteral", p_2(com.unity3d.services.core.di.g(19)))
                bj.a.a(builder, "JsonObject", p_2(com.unity3d.services.core.di.g(20)))
                bj.a.a(builder, "JsonArray", p_2(com.unity3d.services.core.di.g(21)))
                return Unit
            }

            10 -> {

            }

            1 -> {
                val json = o as JSONObject

                return TimeoutConfigurations.a(json)
            }

            2 -> {
                return FullScreenWebViewDisplay.d(o as OnBackPressedCallback)
            }

            3 -> {
                return UniversalRequestDataStoreProvider.b(o as CorruptionException)
            }

            0 -> {
                // Only entries whose value is a Set are counted. A feature stamped with today's
                // day is trimmed to that one day and counted. The count goes under HeartBeatStore.COUNT_KEY, and that
                // key is removed when nothing counts. For example, three features with two stamped
                // today store 2 and drop the third.
                val preferences = o as MutablePreferences
                // The count is stored as a Long under this key, alongside the per-feature Set
                // entries it is computed from.
                val key = HeartBeatStore.COUNT_KEY
                val state = preferences.asMap()

                var sum = 0L
                for (entry in state.entries) {
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val feature = entry.key as Preferences.Key<*>
                    val days = entry.value as Set<*>
                    val today = HeartBeatStore.dateString(System.currentTimeMillis())
                    if (!days.contains(today)) {
                        // Entries not stamped with today's date are dropped.
                        preferences.remove(feature)
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    preferences[feature as Preferences.Key<Any>] = Collections.singleton(today)
                    sum++
                }
                // When no feature counts, the key is removed rather than set to zero.
                if (sum == 0L) {
                    preferences.remove(key)
                } else {
                    preferences[key] = sum
                }
                return null
            }

            13 -> {
                val projection = o as KTypeProjection
                val variance: KVariance? = projection.variance
                // A star projection has no variance, so it renders as "*" and its type is never
                // read.
                if (variance == null) {
                    return "*"
                }
                val type: KType? = projection.type
                // f0_2 types are rendered through a(true), and any other type through toString.
                val text = if (type is f0_2) type.a(true) else type.toString()
                // The switch map turns the variance ordinal into 1, 2 or 3: 1 gives the bare type
                // text, 2 prefixes "in " and 3 prefixes "out ". For example, a projection mapped
                // to 3 over a type rendered as T gives "out T".
                return when (e0_2.`$EnumSwitchMapping$0`[variance.ordinal]) {
                    1 -> text
                    2 -> "in $text"
                    3 -> "out $text"
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            21 -> {
                return Ll.a(o as Pair<*, *>)
            }

            22 -> {
                return Ta.a(o as Qa)
            }

            23 -> {
                return Tf.a(o as kotlin.collections.Map.Entry<*, *>)
            }

            24 -> {
                return Tg.a(o as WeakReference<*>)
            }

            25 -> {
                return U7.a(o as Ej)
            }

            26 -> {
                return V1.a(o as AppSetIdInfo)
            }

            27 -> {
                return X3.a(o as f3_2)
            }

            28 -> {
                return di.a(o as String)
            }

            else -> {
                // Kinds above 28 or below 0 land here; the argument must be a String and is passed
                // on together with the constant tag "a_i_dep".
                return hi_2.a("a_i_dep", o as String)
            }
        }
        return o
    }
}
