/*
 * Bundles many unrelated roles into one class, selected by the kind code in a_3 and by the two
 * untyped slots b_4 and c that each constructor fills. Most methods cast b_4 or c to the type
 * their role needs, so a method works only on an instance built by the matching constructor;
 * otherwise the cast throws ClassCastException. Event tasks use an instance of kind 10 whose owner
 * comes from the (controller, context) constructor, so owner.c is the pf.z_2 controller and
 * owner.b_4 the application Context. The task methods check their input, log through B or D, then
 * launch work on the controller's scope, edit its state or call its listener, and finally call
 * onComplete or hand it on. Other roles wrap a MediaCodec, run Room queries, inject WebView
 * scripts, log, parse WebVTT text with CSS, scan packs for seeking, route caption payloads, build
 * renderers and average bitmap colors.
 */
package nc

import app.ads.adapter.l0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.activity.d0
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.work.impl.WorkDatabase_Impl
import app.values.z4_2
import com.google.android.gms.internal.measurement.zzcy
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzii
import com.google.android.gms.measurement.internal.zzjr
import com.google.crypto.tink.shaded.protobuf.n1_2
import ads.render.c0
import ads.render.j0_2
import app.ads.a1_2
import app.ads.u0_2
import app.ads.ScriptConfig
import app.webview.script.DocumentScriptMessage
import f7.d1_2
import gc.x0_2
import app.util.w0_2
import ic.h0_2
import io.bidmachine.UserAgentManager
import io.bidmachine.q1_2
import j.t1_2
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException
import kotlin.jvm.internal.a0_2
import kotlin.math.roundToInt
import oi.g0_2
import app.mraid.i0_2

class l_2 : g, ge.m_2, jd.i_2, we.i_2, og.j_2, x3.e_2, x3.s_2, zzjr, yc.h_2, u7.c_2 {

    @JvmField
    var a_3: Int = 0

    @JvmField
    var b_4: Any? = null

    @JvmField
    var c: Any? = null

    /**
     * Kinds 3 and 8 pre-allocate their state: kind 3 gives m a line buffer in b_4 and a CSS parser
     * in c, and kind 8 gives Z a q1_2 and a ten-entry LongArray. Any other kind leaves both slots
     * null.
     */
    constructor(kind: Int) {
        a_3 = kind
        when (kind) {
            3 -> {
                b_4 = lc.m_2()
                c = pe.a()
            }
            8 -> {
                b_4 = q1_2(20)
                c = LongArray(10)
            }
        }
    }

    /**
     * Builds the event log line only when n1_2.d is on, so details is invoked lazily and costs
     * nothing while logging is off. The task code picks a name, e.g. task 9 on event "e" with
     * source "s" gives "Event - e (source - s), Task - show". A code outside 1 to 26 throws
     * NullPointerException. c must hold the source string, so this belongs to the event-task role.
     */
    fun B(task: Int, event: dg.z_2, details: (() -> Any?)?) {
        if (n1_2.d) {
            val message = a0_2(0)
            val builder = StringBuilder("Event - ").append(event.a).append(" (source - ").append(c as String?)
                .append("), Task - ")
            val taskName: String = when (task) {
                1 -> "track"
                2 -> "open"
                3 -> "notify_open"
                4 -> "skip"
                5 -> "close"
                6 -> "mute"
                7 -> "unmute"
                8 -> "repeat"
                9 -> "show"
                10 -> "hide"
                11 -> "progress"
                12 -> "schedule"
                13 -> "start"
                14 -> "lock_visibility"
                15 -> "unlock_visibility"
                16 -> "simulate_click"
                17 -> "open_privacy_sheet"
                18 -> "toggle_state_groups"
                19 -> "expand"
                20 -> "collapse"
                21 -> "request_permission"
                22 -> "report_click"
                23 -> "play"
                24 -> "pause"
                25 -> "change_layout"
                26 -> "change_activity"
                else -> throw NullPointerException()
            }
            message.a = builder.append(taskName).toString()
            // The details text goes in parentheses after the task name, e.g. "... Task - open
            // (x)".
            if (details != null) {
                message.a = ak.z_2.n(
                    StringBuilder().append(message.a as String?).append(" ("),
                    details.invoke() as String?,
                    ')'
                )
            }
            val messageFactory = eh.g(message, 1)
            // n1_2.d is checked again right before the message is built and sent.
            if (n1_2.d) {
                n1_2.a("Event", messageFactory.invoke() as String, false)
            }
        }
    }

    /**
     * Notifies each element of type c0 in the controller's lists n, o and p and the root x(),
     * posting pf.e_2 with codes 5, 6, 7 and 8 respectively through ig.e_2.a. Class.cast throws for
     * other types and returns null for null entries; both are caught or skipped, so only c0
     * elements are notified. The controller's listener, if any, then gets the animation and
     * onComplete through f; without a listener onComplete runs at once.
     */
    fun C(task: Int, event: dg.z_2, animation: d1_2?, onComplete: uf.f_2) {
        B(task, event, null)
        val owner = b_4 as l_2
        val controller = owner.c as pf.z_2
        for (element in controller.n as CopyOnWriteArrayList<df.s_2>) {
            val target = try {
                c0::class.java.cast(element)
            } catch (e: Throwable) {
                null
            }
            if (target != null) {
                ig.e_2.a(pf.e_2(target, 5))
            }
        }
        for (element in controller.o as CopyOnWriteArrayList<df.s_2>) {
            val target = try {
                c0::class.java.cast(element)
            } catch (e: Throwable) {
                null
            }
            if (target != null) {
                ig.e_2.a(pf.e_2(target, 6))
            }
        }
        for (group in controller.p as CopyOnWriteArrayList<j0_2>) {
            val target = try {
                c0::class.java.cast(group)
            } catch (e: Throwable) {
                null
            }
            if (target != null) {
                ig.e_2.a(pf.e_2(target, 7))
            }
        }
        // The root is cast the same way, so it is notified only when it is a c0.
        val root = controller.x()
        val rootTarget = try {
            c0::class.java.cast(root)
        } catch (e: Throwable) {
            null
        }
        if (rootTarget != null) {
            ig.e_2.a(pf.e_2(rootTarget, 8))
        }
        val listener = controller.w
        if (listener != null) {
            listener.f(animation, onComplete)
        } else {
            onComplete.invoke()
        }
    }

    /**
     * Parses params into a dg.v_2 layout, finds the element by id in the controller's list n and
     * then o, and applies the layout to its view, either directly or inside an animation
     * coroutine. Null or blank params restore the element's default layout elementView.f.e. The
     * method returns early with onComplete when the element or its view is missing or the new
     * layout equals the current one in elementView.w; otherwise onComplete goes into the update
     * step df.t_2 and runs from there.
     */
    fun changeLayout(task: Int, event: dg.z_2, elementId: String, params: String?, animation: d1_2?, onComplete: uf.f_2) {
        val value: String? = params?.toString()
        var layout: dg.v_2?
        if (value != null && !value.isBlank()) {
            if (value.isBlank()) {
                layout = null
            } else {
                // Constraints are anchor=expression pairs separated by ';'. Example
                // "left=title.right+8;width=parent.width*0.5" builds leftAnchor with z4.a.b from
                // "right" and "title", offset parsed from "+8", and sets width 0 with
                // widthMultiplier 0.5.
                val constraints = value.split(';').iterator()
                var width = 0.0f
                var height = 0.0f
                var widthMultiplier = 0.0f
                var heightMultiplier = 0.0f
                var leftAnchor: a1_2? = null
                var topAnchor: a1_2? = null
                var rightAnchor: a1_2? = null
                var bottomAnchor: a1_2? = null
                var centerXAnchor: a1_2? = null
                var centerYAnchor: a1_2? = null
                var leftOffset = 0.0f
                var topOffset = 0.0f
                var rightOffset = 0.0f
                var bottomOffset = 0.0f
                var centerXOffset = 0.0f
                var centerYOffset = 0.0f
                while (constraints.hasNext()) {
                    val constraint = constraints.next() as String
                    // og.q_2.j splits the constraint at '='; a null result is logged as invalid
                    // and the constraint is skipped, leaving all earlier values in place.
                    val pair = og.q_2.j(constraint, '=')
                    if (pair == null) {
                        n1_2.a("ElementLayoutParamsParser", "Invalid constraint - %s", true, constraint)
                    } else {
                        // The anchor is lowercased with Locale.ROOT and then trimmed, so " CenterX
                        // " matches "centerx"; the expression side is not trimmed.
                        val lowered = (pair.a as String).lowercase(Locale.ROOT)
                        val anchor = lowered.trim()
                        val expression = pair.b as String
                        // A blank anchor or blank expression logs the whole constraint as invalid
                        // params and changes nothing.
                        if (!anchor.isBlank() && !expression.isBlank()) {
                            // A plain number becomes the constant with no target and multiplier 0;
                            // any other expression is split into terms below.
                            var constant: Float? = og.q_2.Y(expression)
                            var multiplier: Float
                            var targetId: Any?
                            var targetAnchor: Any?
                            if (constant == null) {
                                // Splits before every '+', '-' or '*', so each term after the
                                // first keeps its operator: "a.top-4*2" yields "a.top", "-4" and
                                // "*2". An operator at index 0 first adds an empty term, which
                                // matches no rule below and is ignored.
                                val operators = arrayOf('+', '-', '*')
                                val parts = ArrayList<String>()
                                var start = 0
                                var index = 0
                                var position = 0
                                while (index < expression.length) {
                                    val ch = expression[index]
                                    val next = position + 1
                                    if (operators.contains(ch)) {
                                        parts.add(expression.substring(start, position))
                                        if (position > start) {
                                            start = position
                                        }
                                    }
                                    index++
                                    position = next
                                }
                                parts.add(expression.substring(start, expression.length))
                                val size = parts.size
                                multiplier = 0.0f
                                var partIndex = 0
                                targetId = null
                                targetAnchor = null
                                // Later terms overwrite earlier ones: the last '*' term sets the
                                // multiplier (0 when it does not parse), the last '+' or '-' term
                                // the constant, and the last term with a '.' that og.q_2.j can
                                // split sets the target id and target anchor.
                                while (partIndex < size) {
                                    val part = parts[partIndex]
                                    partIndex++
                                    if (part.startsWith('*')) {
                                        val parsed = og.q_2.Y(part.substring(1, part.length))
                                        multiplier = parsed ?: 0.0f
                                        continue
                                    }
                                    if (!part.startsWith('+') && !part.startsWith('-')) {
                                        if (part.contains('.')) {
                                            val reference = og.q_2.j(part, '.')
                                            if (reference != null) {
                                                targetId = reference.a
                                                targetAnchor = reference.b
                                            }
                                        }
                                    } else {
                                        // The sign stays in the text handed to og.q_2.Y, so "-4"
                                        // is parsed with its minus.
                                        constant = og.q_2.Y(part.substring(0, part.length))
                                    }
                                }
                            } else {
                                multiplier = 0.0f
                                targetId = null
                                targetAnchor = null
                            }
                            // A missing or unparsable constant becomes 0, so an anchor given only
                            // a target has no offset.
                            if (constant == null) {
                                constant = 0.0f
                            }
                            // Edge and center anchors take a target and an offset; width and
                            // height take the constant as size plus the multiplier and ignore any
                            // target. A repeated anchor overwrites the earlier one, and an unknown
                            // name is logged as unsupported.
                            when (anchor) {
                                "bottom" -> {
                                    bottomAnchor = z4.a.b(targetAnchor as String?, targetId as String?)
                                    bottomOffset = constant
                                }
                                "height" -> {
                                    height = constant
                                    heightMultiplier = multiplier
                                }
                                "top" -> {
                                    topAnchor = z4.a.b(targetAnchor as String?, targetId as String?)
                                    topOffset = constant
                                }
                                "left" -> {
                                    leftAnchor = z4.a.b(targetAnchor as String?, targetId as String?)
                                    leftOffset = constant
                                }
                                "right" -> {
                                    rightAnchor = z4.a.b(targetAnchor as String?, targetId as String?)
                                    rightOffset = constant
                                }
                                "width" -> {
                                    width = constant
                                    widthMultiplier = multiplier
                                }
                                "centerx" -> {
                                    centerXAnchor = z4.a.b(targetAnchor as String?, targetId as String?)
                                    centerXOffset = constant
                                }
                                "centery" -> {
                                    centerYAnchor = z4.a.b(targetAnchor as String?, targetId as String?)
                                    centerYOffset = constant
                                }
                                else -> n1_2.a("ElementLayoutParamsParser", "Unsupported SourceAnchor - %s", true, anchor)
                            }
                        } else {
                            n1_2.a("ElementLayoutParamsParser", "Invalid constraint params - %s", true, constraint)
                        }
                    }
                }
                // Anchors and sizes never mentioned in params stay null or 0 in the layout.
                layout = dg.v_2(
                    width, height, widthMultiplier, heightMultiplier,
                    leftAnchor, topAnchor, rightAnchor, bottomAnchor, centerXAnchor, centerYAnchor,
                    leftOffset, topOffset, rightOffset, bottomOffset, centerXOffset, centerYOffset, 0
                )
            }
            if (layout == null) {
                val message = x0_2(value, 6)
                if (n1_2.d) {
                    n1_2.a("Event", message.invoke() as String, true)
                }
                onComplete.invoke()
                return
            }
        } else {
            // Null or blank params leave layout null, so the element's default elementView.f.e is
            // chosen below.
            layout = null
        }
        B(task, event, uf.i_2(elementId, value, 0))
        val owner = b_4 as l_2
        val controller = owner.c as pf.z_2
        // The list where the element is found is kept in elements and later handed to df.u_2; when
        // n lacks the id, o is searched and kept even if that search also fails.
        var elements = controller.n
        var element: df.s_2? = pf.z_2.b(elementId, elements)
        if (element == null) {
            elements = controller.o
            element = pf.z_2.b(elementId, elements)
        }
        if (element == null) {
            onComplete.invoke()
            return
        }
        val layoutManager = controller.v()
        // d0 builds a reference to onLayoutChanged on controller.x().a_3; df.t_2 receives it
        // together with the view and onComplete.
        val onLayoutChanged = d0(0, controller.x().a_3, uf.h_2::class.java, "onLayoutChanged", "onLayoutChanged()V", 0, 5)
        val elementView = element as ef.a
        val view = elementView.A()
        if (view == null) {
            onComplete.invoke()
            return
        }
        if (layout == null) {
            layout = elementView.f.e
        }
        // Equal layouts mean nothing would change, so only onComplete runs.
        if (layout == elementView.w) {
            onComplete.invoke()
            return
        }
        val update = df.u_2(layout, element, elements)
        val animator = layoutManager.e
        val applyUpdate = df.t_2(update, view, onComplete, onLayoutChanged, 0)
        // animator.a(view) runs before either path applies the update.
        animator.a(view)
        if (animation == null) {
            applyUpdate.invoke()
            return
        }
        // Animation is used only when animation.c holds a gg.e_2; the loop stops at the first one,
        // and found is reset to null when the end is reached. Conditions [x, e, y] with e a gg.e_2
        // stop with index 2 and found = e.
        val adapter = animation.b_4 as androidx.recyclerview.widget.c_2
        val conditions = animation.c as ArrayList<*>
        val size = conditions.size
        var index = 0
        var found: Any? = null
        do {
            if (index >= size) {
                found = null
                break
            }
            found = conditions[index]
            index++
        } while (found !is gg.e_2)
        if (found == null) {
            applyUpdate.invoke()
            return
        }
        // The coroutine df.z_2 gets applyUpdate and the update, so the layout change and
        // onComplete run from inside it rather than here.
        g0_2.y(
            animator.c as kotlinx.coroutines.CoroutineScope,
            animator.b_4 as kotlinx.coroutines.CoroutineDispatcher,
            null,
            df.z_2(view, animator, adapter, conditions, applyUpdate, update, null),
            2
        )
    }

    /**
     * Reads visibility through og.q_2.W, falling back to the first entry of fallbackValues; a null
     * result logs the missing value and completes. The value sits in an a0_2 holder so the lazy
     * log message from m_2 can read it. The change runs as pf.l_2 with mode 1 on the controller's
     * scope and dispatcher, and onComplete is called right after g0_2.y returns.
     */
    fun changeVisibility(task: Int, event: dg.z_2, elementId: String, visibility: String?, fallbackValues: List<*>?, onComplete: uf.f_2) {
        val visible = a0_2(0)
        visible.a = og.q_2.W(visibility)
        if (visible.a == null && fallbackValues != null && !fallbackValues.isEmpty()) {
            visible.a = og.q_2.W(fallbackValues[0])
        }
        if (visible.a == null) {
            D(task, event, "visibility value")
            onComplete.invoke()
            return
        }
        B(task, event, androidx.fragment.app.m_2(24, elementId, visible))
        val owner = b_4 as l_2
        val isVisible = visible.a as Boolean
        val controller = owner.c as pf.z_2
        val scope = controller.c
        g0_2.y(scope.i(), scope.r.a(), null, pf.l_2(controller, elementId, null, isVisible, 1), 2)
        onComplete.invoke()
    }

    /**
     * Same steps as changeVisibility but without fallbacks: og.q_2.W must yield a Boolean, and
     * pf.l_2 runs with mode 0.
     */
    fun changeActivity(task: Int, event: dg.z_2, elementId: String, activity: String?, onComplete: uf.f_2) {
        val active = og.q_2.W(activity)
        if (active == null) {
            D(task, event, "activity value")
            onComplete.invoke()
            return
        }
        B(task, event, x0_2(elementId, 5))
        val owner = b_4 as l_2
        val isActive: Boolean = active
        val controller = owner.c as pf.z_2
        val scope = controller.c
        g0_2.y(scope.i(), scope.r.a(), null, pf.l_2(controller, elementId, null, isActive, 0), 2)
        onComplete.invoke()
    }

    /**
     * Picks the URL with A (value, or the first fallback when value is blank), lets the
     * controller's listener run b(), then opens it through ig.g.b with the owner's Context. The
     * pf.r_2 callback carries the controller, this event's source and the first dg.r_2 among
     * fallbackValues. A blank URL is logged as a missing "notify open url". openUrl takes the same
     * steps with log code 10 and the name "open url".
     */
    fun notifyOpenUrl(task: Int, event: dg.z_2, value: String?, fallbackValues: List<*>?, onComplete: uf.f_2) {
        val url = A(value, fallbackValues)
        if (url != null && !url.isBlank()) {
            B(task, event, x0_2(url, 9))
            val owner = b_4 as l_2
            val source = c as String
            val result = z(fallbackValues)
            val controller = owner.c as pf.z_2
            val listener = controller.w
            if (listener != null) {
                listener.b()
            }
            ig.g.b(owner.b_4 as Context, url, pf.r_2(controller, source, result))
            onComplete.invoke()
            return
        }
        D(task, event, "notify open url")
        onComplete.invoke()
    }

    /**
     * Parses value with n1_2.w and hands the result to the controller listener's d, logging with
     * code 11. Blank or unparsable input is logged as a missing value and completes without any
     * listener call.
     */
    fun I(task: Int, event: dg.z_2, value: String?, onComplete: uf.f_2) {
        val text: String? = value?.toString()
        if (text != null && !text.isBlank()) {
            val parsed = n1_2.w(text)
            if (parsed == null) {
                D(task, event, "value")
                onComplete.invoke()
                return
            }
            B(task, event, x0_2(text, 11))
            val owner = b_4 as l_2
            val listener = (owner.c as pf.z_2).w
            if (listener != null) {
                listener.d(parsed)
            }
            onComplete.invoke()
            return
        }
        D(task, event, "value")
        onComplete.invoke()
    }

    /**
     * Writes "[tag] message" to logcat when d is non-zero and t0.a.a ranks d at or below level;
     * with d = 4 and level 4 from logError the check passes. The text is built only when logcat or
     * a registered listener needs it, and an empty message does nothing. Format arguments are
     * applied with String.format to the whole text, tag included; a failing format keeps the
     * unformatted text.
     */
    fun log(level: Int, tag: String?, message: String?, vararg args: Any?) {
        val listeners = c as CopyOnWriteArrayList<*>
        if (!TextUtils.isEmpty(message)) {
            val minLevel = d
            val loggable = minLevel != 0 && t0.a.a(minLevel) <= t0.a.a(level)
            val empty = listeners.isEmpty()
            if (loggable || !empty) {
                var text = z4_2.n("[", tag, "] ", message)
                if (args.size != 0) {
                    try {
                        text = String.format(text, *args)
                    } catch (e: Throwable) {
                    }
                }
                if (loggable) {
                    val logTag = b_4 as String?
                    when (yb.u_2.a[z4_2.y(level)]) {
                        1 -> Log.d(logTag, text)
                        2 -> Log.e(logTag, text)
                        3 -> Log.w(logTag, text)
                    }
                }
                if (!empty) {
                    val iterator = listeners.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        b.g0_2.u()
                    }
                }
            }
        }
    }

    /**
     * Sends the request only when ze.a.c is set: a vg.f_2 to url with empty header and param maps,
     * a body from v3.h_2, parser a9.f_2 and an a8.b_2 listener wrapping callback, run with
     * vg.f_2.u. Otherwise it logs and calls callback with null right away. c is cast to the
     * controller here, so this runs on the (controller, context) role.
     */
    fun requestPermission(type: String, event: dg.z_2, source: String?, permissions: List<*>, url: String, callback: uf.b_2) {
        if (ze.a.c != null) {
            val headers = HashMap<String, String>()
            val params = HashMap<String, String>()
            val requestData = v3.h_2(event, type, source, permissions)
            val parser = a9.f_2(1)
            val listener = a8.b_2(callback, 2)
            vg.f_2(url, 2, headers, params, 3, null, requestData, parser, listener, null).e(vg.f_2.u)
            return
        }
        n1_2.a((c as pf.z_2).b_4, "Can't request PermissionRequest. NetworkRequestBuilder is null", true)
        callback.invoke(null)
    }

    /**
     * Takes the first value, converted by og.q_2.b.M, as an optional count that stays null when
     * values is null or empty or its first entry is null, then launches pf.p_2 with mode 0. R
     * follows the same steps with mode 1 and log code 4 instead of 8.
     */
    fun L(task: Int, event: dg.z_2, elementId: String, values: List<*>?, onComplete: uf.f_2) {
        B(task, event, x0_2(elementId, 8))
        val owner = b_4 as l_2
        var count: Int? = null
        if (values != null) {
            val first = values.firstOrNull()
            if (first != null) {
                count = og.q_2.b.M(first, null) as Int?
            }
        }
        val controller = owner.c as pf.z_2
        val scope = controller.c
        g0_2.y(scope.i(), scope.r.a(), null, pf.p_2(controller, elementId, null, count, 0), 2)
        onComplete.invoke()
    }

    /**
     * A missing or unparsable time becomes Long.MIN_VALUE, so the single negative check rejects
     * it; 0 is accepted. When og.q_2.c0 reads "1500" as 1500, that delay goes to io.bidmachine.x_2
     * on the controller's scope.
     */
    fun schedule(task: Int, event: dg.z_2, elementId: String, time: String?, onComplete: uf.f_2) {
        val parsed: Long? = if (time != null) og.q_2.c0(time) else null
        val delay: Long = parsed ?: Long.MIN_VALUE
        if (delay < 0L) {
            D(task, event, "schedule time")
            onComplete.invoke()
            return
        }
        B(task, event, uf.k_2(elementId, delay, 0))
        val owner = b_4 as l_2
        val controller = owner.c as pf.z_2
        val scope = controller.c
        g0_2.y(scope.i(), scope.r.a(), null, io.bidmachine.x_2(controller, elementId, null, delay), 2)
        onComplete.invoke()
    }

    /**
     * Same steps as notifyOpenUrl, logged with code 10, or as a missing "open url" when blank.
     */
    fun openUrl(task: Int, event: dg.z_2, value: String?, fallbackValues: List<*>?, onComplete: uf.f_2) {
        val url = A(value, fallbackValues)
        if (url != null && !url.isBlank()) {
            B(task, event, x0_2(url, 10))
            val owner = b_4 as l_2
            val source = c as String
            val result = z(fallbackValues)
            val controller = owner.c as pf.z_2
            val listener = controller.w
            if (listener != null) {
                listener.b()
            }
            ig.g.b(owner.b_4 as Context, url, pf.r_2(controller, source, result))
            onComplete.invoke()
            return
        }
        D(task, event, "open url")
        onComplete.invoke()
    }

    /**
     * Applies space-separated tokens to the active group set of vf.a while synchronized on that
     * set, so other code locking it sees all tokens of one call applied together. Tokens are
     * trimmed and blank ones dropped, so repeated spaces do no harm; tokens without a leading '&'
     * or '!' are ignored. Example "&a !b  c" adds a, removes b and ignores c.
     */
    fun toggleStateGroups(task: Int, event: dg.z_2, value: String?, onComplete: uf.f_2) {
        val text: String? = value?.toString()
        if (text != null && !text.isBlank()) {
            B(task, event, x0_2(text, 18))
            val owner = b_4 as l_2
            val stateGroups = (owner.c as pf.z_2).i.value as vf.a
            synchronized(stateGroups.b) {
                val tokens = text.split(" ")
                val trimmed = ArrayList<String>(ph.n_2.Z(tokens, 10))
                for (token in tokens as Iterable<String>) {
                    trimmed.add(token.trim())
                }
                val groups = ArrayList<String>()
                val size = trimmed.size
                var index = 0
                while (index < size) {
                    val item = trimmed[index]
                    index++
                    if (!item.isBlank()) {
                        groups.add(item)
                    }
                }
                val groupCount = groups.size
                var groupIndex = 0
                while (groupIndex < groupCount) {
                    val group = groups[groupIndex]
                    groupIndex++
                    val active = stateGroups.b as HashSet<String>
                    // "&name" enables a group, "!name" disables it; the default group stays enabled
                    if (group.startsWith("&", false)) {
                        val name = group.substring(1)
                        if (!active.contains(name)) {
                            active.add(name)
                        }
                    } else if (group.startsWith("!", false)) {
                        val name = group.substring(1)
                        if (name != "default") {
                            active.remove(name)
                        }
                    }
                }
            }
            onComplete.invoke()
            return
        }
        D(task, event, "state groups value")
        onComplete.invoke()
    }

    /**
     * Needs at least two values: values[0] is the maximum and values[1] the current position, both
     * read by og.q_2.c0 with failures mapped to Long.MIN_VALUE. max must be at least 1, which also
     * keeps the division from being by zero, and current must be 0 or more. The percentage is
     * current * 100 / max in float, so 7500 of 30000 gives 25.0.
     */
    fun updateProgress(task: Int, event: dg.z_2, elementId: String, values: List<*>?, onComplete: uf.f_2) {
        if (values != null && values.size >= 2) {
            val parsedMax = og.q_2.c0(values[0])
            var current = Long.MIN_VALUE
            val max: Long = parsedMax ?: Long.MIN_VALUE
            val parsedCurrent = og.q_2.c0(values[1])
            if (parsedCurrent != null) {
                current = parsedCurrent
            }
            if (max >= 1L && current >= 0L) {
                val owner = b_4 as l_2
                val controller = owner.c as pf.z_2
                val scope = controller.c
                g0_2.y(
                    scope.i(),
                    scope.r.a(),
                    null,
                    pf.u_2(controller, elementId, null, max, current, current * 100.0f / max),
                    2
                )
                onComplete.invoke()
                return
            }
            D(task, event, "maxProgressMs, currentProgressMs")
            onComplete.invoke()
            return
        }
        D(task, event, "progress parameters")
        onComplete.invoke()
    }

    /**
     * Wraps value in yb.j_2 and launches pf.x_2 with mode 0; setText launches the same class with
     * mode 1 and its text.
     */
    fun openPrivacySheet(task: Int, event: dg.z_2, elementId: String, value: String?, onComplete: uf.f_2) {
        B(task, event, x0_2(elementId, 17))
        val owner = b_4 as l_2
        val sheetParams = yb.j_2(value?.toString(), null, null)
        val controller = owner.c as pf.z_2
        val scope = controller.c
        g0_2.y(scope.i(), scope.r.a(), null, pf.x_2(controller, elementId, null, sheetParams, 0), 2)
        onComplete.invoke()
    }

    fun R(task: Int, event: dg.z_2, elementId: String, values: List<*>?, onComplete: uf.f_2) {
        B(task, event, x0_2(elementId, 4))
        val owner = b_4 as l_2
        var count: Int? = null
        if (values != null) {
            val first = values.firstOrNull()
            if (first != null) {
                count = og.q_2.b.M(first, null) as Int?
            }
        }
        val controller = owner.c as pf.z_2
        val scope = controller.c
        g0_2.y(scope.i(), scope.r.a(), null, pf.p_2(controller, elementId, null, count, 1), 2)
        onComplete.invoke()
    }

    /**
     * Fires a tracking request to url and completes at once, without waiting for the reply. A
     * User-Agent header is added only when ze.a.b supplies a Context and UserAgentManager returns
     * non-empty text.
     */
    fun trackUrl(task: Int, event: dg.z_2, value: String?, onComplete: uf.f_2) {
        val url: String? = value?.toString()
        if (url != null && !url.isBlank()) {
            B(task, event, x0_2(url, 19))
            val headers = HashMap<String, String>()
            val params = HashMap<String, String>()
            val provider = ze.a.b
            val userAgent: String? = if (provider != null) {
                UserAgentManager.getUserAgent(provider.b as Context)
            } else {
                null
            }
            if (!TextUtils.isEmpty(userAgent)) {
                headers["User-Agent"] = userAgent!!
            }
            val request = ig.c_2(url, headers, params, null, null)
            val executor = ig.c_2.h
            val previousExecutor = request.f
            val previousTask = request.g
            // Any task the request already had is passed back to its executor's c with true before
            // the new executor ig.c_2.h and the ig.b_2 task are stored, so f and g describe the
            // latest submission.
            if (previousExecutor != null && previousTask != null) {
                (previousExecutor as wg.a).c(previousTask, true)
            }
            request.g = null
            request.f = executor
            val requestTask = ig.b_2(request)
            request.g = requestTask
            // If execute throws, the error reaches request.c wrapped in og.e_2 instead of escaping
            // to the caller.
            try {
                executor.execute(requestTask)
            } catch (e: Throwable) {
                request.c(og.e_2(e))
            }
            onComplete.invoke()
            return
        }
        D(task, event, "track url")
        onComplete.invoke()
    }

    /**
     * At least 9 bytes are needed for two ints and a byte. Only payloads whose three header values
     * match are passed on, written to the outputs createTracks filled in c.
     */
    fun consume(timeUs: Long, userData: lc.m_2) {
        // The two g() reads and the t() read advance the position, so jd.b_2.e receives the buffer
        // just past those 9 header bytes together with the outputs in c.
        if (userData.a() >= 9) {
            val startCode = userData.g()
            val identifier = userData.g()
            val typeCode = userData.t()
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                jd.b_2.e(timeUs, userData, c as Array<jd.g0_2?>)
            }
        }
    }

    /**
     * Builds renderers in the order video, audio, text, two metadata renderers, id.b_2 and image,
     * giving the b6.k_2 selector in c to the video and audio renderers and the Handler's looper to
     * text and metadata. Requires the (Context, 2) constructor, which puts the Context in b_4 and
     * the selector in c.
     */
    fun createRenderers(
        handler: Handler,
        videoListener: pc.o_2,
        audioListener: pc.o_2,
        textOutput: pc.o_2,
        metadataOutput: pc.o_2
    ): Array<pc.d_2> {
        val renderers = ArrayList<pc.d_2>()
        val context = b_4 as Context
        val videoBuilder = hd.g(context)
        val selector = c as b6.k_2
        videoBuilder.c = selector
        videoBuilder.d = 5000L
        videoBuilder.e = handler
        videoBuilder.f = videoListener
        videoBuilder.g = 50
        // lc.a.i checks that this builder was not built before and that handler and listener are
        // both set or both null; b then turns true, so a second build of the same builder fails
        // the first check.
        lc.a.i(!videoBuilder.b)
        val eventHandler = videoBuilder.e
        lc.a.i(eventHandler == null && videoBuilder.f == null || eventHandler != null && videoBuilder.f != null)
        videoBuilder.b = true
        renderers.add(hd.j_2(videoBuilder))
        val sinkBuilder = rc.l_2(context)
        lc.a.i(!sinkBuilder.d)
        sinkBuilder.d = true
        // Without a given processor chain a default is built: the given processors (none here)
        // followed by the silence skipper and the sonic processor. With 0 processors the array has
        // size 2, rc.r_2 at index 0 and jc.k_2 at index 1, and q1_2 also keeps both in b_4 and c.
        if (sinkBuilder.c == null) {
            val processors = arrayOf<jc.h_2>()
            val silenceSkipper = rc.r_2()
            val sonic = jc.k_2()
            // Sonic starts with c and d at 1.0, all four format slots at jc.f_2.e, its buffers on
            // the shared empty buffer jc.h_2.a_3, and b at -1.
            sonic.c = 1.0f
            sonic.d = 1.0f
            val notSet = jc.f_2.e
            sonic.e = notSet
            sonic.f = notSet
            sonic.g = notSet
            sonic.h = notSet
            val emptyBuffer = jc.h_2.a_3
            sonic.k = emptyBuffer
            sonic.l = emptyBuffer.asShortBuffer()
            sonic.m = emptyBuffer
            sonic.b = -1
            val chain = q1_2()
            val allProcessors = arrayOfNulls<jc.h_2>(processors.size + 2)
            chain.a_3 = allProcessors
            System.arraycopy(processors, 0, allProcessors, 0, processors.size)
            chain.b_4 = silenceSkipper
            chain.c = sonic
            allProcessors[processors.size] = silenceSkipper
            allProcessors[processors.size + 1] = sonic
            sinkBuilder.c = chain
        }
        // A missing g defaults to a w0_2 built from the context.
        if (sinkBuilder.g == null) {
            sinkBuilder.g = w0_2(context)
        }
        val audioSink = rc.n_2(sinkBuilder)
        renderers.add(rc.p_2(context, selector, handler, audioListener, audioSink))
        val textLooper = handler.looper
        renderers.add(dd.f_2(textOutput, textLooper))
        val metadataLooper = handler.looper
        renderers.add(zc.b_2(metadataOutput, metadataLooper))
        renderers.add(zc.b_2(metadataOutput, metadataLooper))
        renderers.add(id.b_2())
        val imageDecoderFactory = xc.b_2.kp
        renderers.add(xc.f_2(imageDecoderFactory))
        return renderers.toTypedArray()
    }

    /**
     * Outputs are stored at the same index as their format in b_4, so consume writes to the matching
     * track.
     */
    fun createTracks(extractorOutput: jd.p_2, idGenerator: l0_2) {
        val outputs = c as Array<jd.g0_2?>
        for (index in outputs.indices) {
            idGenerator.a()
            idGenerator.b()
            val output = extractorOutput.track_2(idGenerator.e, 3)
            val format = (b_4 as List<*>)[index] as ic.q_2
            val mimeType = format.n
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            lc.a.b("Invalid closed caption MIME type provided: " + mimeType, valid)
            val builder = ic.p_2()
            idGenerator.b()
            builder.a = idGenerator.f
            builder.l = h0_2.p("video/mp2t")
            builder.m = h0_2.p(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.H = format.I
            builder.p = format.q
            t0.a.m(builder, output)
            outputs[index] = output
        }
    }

    /**
     * Same steps as C but for df.g elements, posting codes 12, 13, 14 and 15, and ending with the
     * listener's s instead of f.
     */
    fun W(task: Int, event: dg.z_2, animation: d1_2?, onComplete: uf.f_2) {
        B(task, event, null)
        val owner = b_4 as l_2
        val controller = owner.c as pf.z_2
        for (element in controller.n as CopyOnWriteArrayList<df.s_2>) {
            val target = try {
                df.g::class.java.cast(element)
            } catch (e: Throwable) {
                null
            }
            if (target != null) {
                ig.e_2.a(pf.e_2(target, 12))
            }
        }
        for (element in controller.o as CopyOnWriteArrayList<df.s_2>) {
            val target = try {
                df.g::class.java.cast(element)
            } catch (e: Throwable) {
                null
            }
            if (target != null) {
                ig.e_2.a(pf.e_2(target, 13))
            }
        }
        for (group in controller.p as CopyOnWriteArrayList<j0_2>) {
            val target = try {
                df.g::class.java.cast(group)
            } catch (e: Throwable) {
                null
            }
            if (target != null) {
                ig.e_2.a(pf.e_2(target, 14))
            }
        }
        val root = controller.x()
        val rootTarget = try {
            df.g::class.java.cast(root)
        } catch (e: Throwable) {
            null
        }
        if (rootTarget != null) {
            ig.e_2.a(pf.e_2(rootTarget, 15))
        }
        val listener = controller.w
        if (listener != null) {
            listener.s(animation, onComplete)
        } else {
            onComplete.invoke()
        }
    }

    /**
     * Blank or null text is logged as a missing value; otherwise pf.x_2 runs with mode 1 on the
     * controller's scope and onComplete follows right after the launch.
     */
    fun setText(task: Int, event: dg.z_2, elementId: String, value: String?, onComplete: uf.f_2) {
        val text: String? = value?.toString()
        if (text != null && !text.isBlank()) {
            B(task, event, uf.i_2(elementId, text, 1))
            val owner = b_4 as l_2
            val controller = owner.c as pf.z_2
            val scope = controller.c
            g0_2.y(scope.i(), scope.r.a(), null, pf.x_2(controller, elementId, null, text, 1), 2)
            onComplete.invoke()
            return
        }
        D(task, event, "value")
        onComplete.invoke()
    }

    /**
     * Logs the error's toString at level 4 with no format arguments.
     */
    fun logError(tag: String?, error: Throwable) {
        log(4, tag, error.toString())
    }

    /**
     * Codec role from the (codec, loudnessController) constructor: this and the other MediaCodec
     * overrides forward to the codec in b_4.
     */
    override fun a(bundle: Bundle) {
        (b_4 as MediaCodec).setParameters(bundle)
    }

    /**
     * Returns long_value for key, or null when no row matches or the column is NULL. The cursor is
     * closed and the statement released in finally, even when reading throws.
     */
    fun getLongValue(key: String): Long? {
        val database = b_4 as WorkDatabase_Impl
        val statement = androidx.room.n_2.b(1, "SELECT long_value FROM Preference where `key`=?")
        statement.h(1, key)
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Input data always starts at offset 0 of the codec buffer.
     */
    override fun b(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (b_4 as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * A null id binds SQL NULL through g(1); since "=" is never true against NULL in SQL, that
     * case returns an empty list. The list is pre-sized to the cursor's row count.
     */
    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val database = b_4 as WorkDatabase_Impl
        val statement = androidx.room.n_2.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            statement.g(1)
        } else {
            statement.h(1, workSpecId)
        }
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement, null)
        try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            return tags
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun c(): MediaFormat {
        return (b_4 as MediaCodec).outputFormat
    }

    /**
     * Registers script through WebViewCompat to run at document start in matching frames. When the
     * WebView lacks DOCUMENT_START_SCRIPT it only logs a DocumentScriptMessage with mode 0 and
     * injects nothing; a successful registration is logged with mode 1.
     */
    fun addDocumentStartScript(origin: String?, script: ScriptConfig) {
        val webView = b_4 as i0_2
        if (!WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            wb.t_2.i("ScriptInjector", DocumentScriptMessage(script, 0))
            return
        }
        val secureOnly = script.forMainFrameOnly
        val origins: Set<String> = if (origin != null && secureOnly) {
            jc.d_2.m0(origin)
        } else if (secureOnly) {
            jc.d_2.m0("https://localhost")
        } else {
            jc.d_2.m0("*")
        }
        // When the script type maps to 1 in the enum switch table, the code is wrapped to run on
        // DOMContentLoaded while the page is still loading and at once otherwise; a null type or
        // any other mapping injects the source unchanged.
        val timing = script.type
        val code = script.source
        WebViewCompat.addDocumentStartJavaScript(
            webView,
            if ((if (timing == null) -1 else xb.d_2.`$EnumSwitchMapping$0`[timing.ordinal]) == 1) {
                (
                    "\n        (function() {\n          if (document.readyState === 'loading') {\n            document.addEventListener('DOMContentLoaded', function() {\n              " +
                        code + "\n            });\n          } else {\n            " + code + "\n          }\n        })();\n    "
                ).trimIndent()
            } else {
                code
            },
            origins
        )
        wb.t_2.a("ScriptInjector", DocumentScriptMessage(script, 1))
    }

    /**
     * Wraps the data source from the de.g factory in c, set up by the (Context, kind) constructor
     * for kinds other than 2, in m_2 with the application Context.
     */
    override fun createDataSource_2(): h_2 {
        return m_2(b_4 as Context, (c as de.g).createDataSource_2())
    }

    override fun d(index: Int): ByteBuffer? {
        return (b_4 as MediaCodec).getInputBuffer(index)
    }

    /**
     * Writes through the x3.c_2 in c inside a transaction; endTransaction in finally commits only
     * if setTransactionSuccessful was reached, so a throwing insert is rolled back.
     */
    fun insertPreference(preference: x3.d_2) {
        val database = b_4 as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (c as x3.c_2).e(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun e(surface: Surface) {
        (b_4 as MediaCodec).setOutputSurface(surface)
    }

    /**
     * Posts the update to the Handler in b_4 as a jc.c_2 holding this instance; with no handler
     * the update is dropped.
     */
    fun postUpdate(update: y0.x0_2) {
        val handler = b_4 as Handler?
        if (handler != null) {
            handler.post(jc.c_2(21, this, update))
        }
    }

    override fun flush() {
        (b_4 as MediaCodec).flush()
    }

    /**
     * Resets the buffer in c to wrap lc.s_2.c over its full length.
     */
    override fun g() {
        val buffer = c as lc.m_2
        val empty = lc.s_2.c
        buffer.D(empty, empty.size)
    }

    /**
     * Renders the buffer at renderTimeNs; q releases a buffer without rendering it.
     */
    override fun h(index: Int, renderTimeNs: Long) {
        (b_4 as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * A timeout of 0 makes this non-blocking; MediaCodec returns -1 when no input buffer is free.
     */
    override fun i(): Int {
        return (b_4 as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * INFO_OUTPUT_BUFFERS_CHANGED is consumed here, so callers never see it among the returned
     * codes.
     */
    override fun j(info: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            index = (b_4 as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return index
    }

    override fun l(index: Int): ByteBuffer? {
        return (b_4 as MediaCodec).getOutputBuffer(index)
    }

    /**
     * Decodes a WebVTT-style sample from data between offset and offset + length: pe.i_2.d checks
     * the header, header lines are skipped to the first blank line, then blocks are read until
     * input ends. NOTE blocks are skipped, STYLE blocks before the first cue add CSS styles, and
     * other blocks are read as cues; at the end all cues are emitted through jc.d_2.o0 as one
     * pe.j_2. A STYLE block after a cue logs through t7.a.l and returns without emitting anything.
     */
    override fun m(data: ByteArray, offset: Int, length: Int, options: ge.l_2, output: lc.d_2) {
        val parsable = b_4 as lc.m_2
        // The limit is offset + length rather than length because reading starts at offset.
        parsable.D(data, offset + length)
        parsable.F(offset)
        val styles = ArrayList<pe.b_2>()
        try {
            pe.i_2.d(parsable)
        } catch (e: ic.i0_2) {
            throw IllegalArgumentException(e)
        }
        // Skips the remaining header lines up to the first blank line.
        while (!TextUtils.isEmpty(parsable.h(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<pe.c_2>()
        while (true) {
            var position = 0
            var blockType = -1
            // Classifies the block by its first line, then rewinds to that line so the handler
            // reads it itself: null ends input, exactly "STYLE" starts a style block, a "NOTE"
            // prefix a comment, and anything else a cue.
            while (blockType == -1) {
                position = parsable.b_4
                val line = parsable.h(StandardCharsets.UTF_8)
                blockType = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            parsable.F(position)
            if (blockType == 0) {
                jc.d_2.o0(pe.j_2(0, cues), options, output)
                return
            }
            // NOTE blocks are skipped up to the next blank line.
            if (blockType == 1) {
                while (!TextUtils.isEmpty(parsable.h(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                if (cues.isEmpty()) {
                    // Skips the "STYLE" line and finds the block end at the next blank line;
                    // cssInput then wraps the same bytes with its limit at that end and its
                    // position at blockStart, so the CSS parser sees only this block.
                    parsable.h(StandardCharsets.UTF_8)
                    val cssParser = c as pe.a
                    val cssInput = cssParser.a
                    val tokenBuilder = cssParser.b
                    tokenBuilder.setLength(0)
                    val blockStart = parsable.b_4
                    while (!TextUtils.isEmpty(parsable.h(StandardCharsets.UTF_8))) {
                    }
                    cssInput.D(parsable.a_3, parsable.b_4)
                    cssInput.F(blockStart)
                    val blockStyles = ArrayList<pe.b_2>()
                    // Each pass parses one rule "::cue<selector> { declarations }"; a rule not
                    // starting with "::cue", a malformed selector or a missing '{' ends parsing of
                    // the block, and rules already parsed are kept.
                    while (true) {
                        pe.a.c(cssInput)
                        var selector: String?
                        if (cssInput.a() >= 5 && "::cue" == cssInput.r(5, StandardCharsets.UTF_8)) {
                            val selectorStart = cssInput.b_4
                            val token = pe.a.b(cssInput, tokenBuilder)
                            if (token != null) {
                                // "::cue {" gives the empty selector, and the position is rewound
                                // so '{' is read again by the check below.
                                if ("{" == token) {
                                    cssInput.F(selectorStart)
                                    selector = ""
                                } else {
                                    // For "::cue(...)" the bytes up to the closing ')' form the
                                    // selector: the scan stops one past ')' and steps back, so r
                                    // reads only the text inside and the next token must be ")".
                                    // Example "::cue(.yellow) {" gives ".yellow".
                                    if ("(" == token) {
                                        var scan = cssInput.b_4
                                        val limit = cssInput.c
                                        var closed = false
                                        while (scan < limit && !closed) {
                                            val bytes = cssInput.a_3
                                            val next = scan + 1
                                            closed = bytes[scan].toInt().toChar() == ')'
                                            scan = next
                                        }
                                        scan--
                                        selector = cssInput.r(scan - cssInput.b_4, StandardCharsets.UTF_8).trim { it <= ' ' }
                                    } else {
                                        selector = null
                                    }
                                    if (")" != pe.a.b(cssInput, tokenBuilder)) {
                                        selector = null
                                    }
                                }
                            } else {
                                selector = null
                            }
                        } else {
                            selector = null
                        }
                        if (selector == null || "{" != pe.a.b(cssInput, tokenBuilder)) {
                            break
                        }
                        // Defaults: empty a, b and d, no classes, no font, colors marked unset
                        // through g and i, and -1 for j, k, l, m, n and p.
                        val style = pe.b_2()
                        style.a = ""
                        style.b = ""
                        style.c = Collections.emptySet()
                        style.d = ""
                        style.e = null
                        style.g = false
                        style.i = false
                        style.j = -1
                        style.k = -1
                        style.l = -1
                        style.m = -1
                        style.n = -1
                        style.p = -1
                        style.q = false
                        // A '[...]' suffix matched by pe.a.c gives d; the text before it is split
                        // at '.', the first piece sets b, or b and a when it contains '#', and the
                        // rest become class names. "c.yellow.big" gives b = c and classes {yellow,
                        // big}; "v#intro" gives b = v and a = intro; ".yellow" gives an empty b.
                        if ("" != selector) {
                            var target: String = selector
                            val bracket = target.indexOf('[')
                            if (bracket != -1) {
                                val voiceMatcher = pe.a.c.matcher(target.substring(bracket))
                                if (voiceMatcher.matches()) {
                                    style.d = voiceMatcher.group(1)!!
                                }
                                target = target.substring(0, bracket)
                            }
                            val sdkInt = lc.s_2.a_3
                            val classes = target.split(".").toTypedArray()
                            val element = classes[0]
                            var hash = element.indexOf('#')
                            if (hash != -1) {
                                style.b = element.substring(0, hash)
                                hash++
                                style.a = element.substring(hash)
                            } else {
                                style.b = element
                            }
                            if (classes.size > 1) {
                                val length = classes.size
                                lc.a.c(length <= classes.size)
                                val classNames = Arrays.copyOfRange(classes, 1, length)
                                style.c = HashSet(Arrays.asList(*classNames))
                            }
                        }
                        var blockEnded = false
                        var token: String? = null
                        // Reads declarations until '}' or end of input; each starts by rewinding
                        // to declarationStart because the '}' check consumed a token.
                        while (!blockEnded) {
                            val declarationStart = cssInput.b_4
                            token = pe.a.b(cssInput, tokenBuilder)
                            blockEnded = !(token != null && "}" != token)
                            if (!blockEnded) {
                                cssInput.F(declarationStart)
                                pe.a.c(cssInput)
                                val property = pe.a.a(cssInput, tokenBuilder)
                                if ("" != property && ":" == pe.a.b(cssInput, tokenBuilder)) {
                                    pe.a.c(cssInput)
                                    val valueBuilder = StringBuilder()
                                    var valueEnded = false
                                    // Value tokens are joined with no separator until ';' or '}',
                                    // which is rewound so it is read again as the terminator.
                                    // Running out of tokens gives a null value, and an empty value
                                    // or a terminator other than ';' or '}' also drops the
                                    // declaration.
                                    while (true) {
                                        val value: String?
                                        if (!valueEnded) {
                                            val valueStart = cssInput.b_4
                                            val part = pe.a.b(cssInput, tokenBuilder)
                                            if (part != null) {
                                                if ("}" != part && ";" != part) {
                                                    valueBuilder.append(part)
                                                    continue
                                                }
                                                cssInput.F(valueStart)
                                                valueEnded = true
                                                continue
                                            }
                                            value = null
                                        } else {
                                            value = valueBuilder.toString()
                                        }
                                        if (value != null && "" != value) {
                                            val endStart = cssInput.b_4
                                            val end = pe.a.b(cssInput, tokenBuilder)
                                            if (";" != end) {
                                                if ("}" != end) {
                                                    break
                                                }
                                                cssInput.F(endStart)
                                            }
                                            // Known properties fill the style; unknown properties
                                            // and unmatched values are ignored. color and
                                            // background-color also set g and i to mark the color
                                            // present; ruby-position gives p 1 for over and 2 for
                                            // under; text-combine-upright is true for "all" or any
                                            // value starting with "digits".
                                            if ("color" == property) {
                                                style.f = lc.c_2.a(value, true)
                                                style.g = true
                                            } else if ("background-color" == property) {
                                                style.h = lc.c_2.a(value, true)
                                                style.i = true
                                            } else if ("ruby-position" == property) {
                                                if ("over" == value) {
                                                    style.p = 1
                                                } else if ("under" == value) {
                                                    style.p = 2
                                                }
                                            } else if ("text-combine-upright" == property) {
                                                style.q = "all" == value || value.startsWith("digits")
                                            } else if ("text-decoration" == property) {
                                                if ("underline" == value) {
                                                    style.k = 1
                                                }
                                            } else if ("font-family" == property) {
                                                style.e = z.a.J(value)
                                            } else if ("font-weight" == property) {
                                                if ("bold" == value) {
                                                    style.l = 1
                                                }
                                            } else if ("font-style" == property) {
                                                if ("italic" == value) {
                                                    style.m = 1
                                                }
                                            } else if ("font-size" == property) {
                                                // font-size must match pe.a.d, with group 1 the
                                                // amount and group 2 the unit stored in n as 3 for
                                                // %, 2 for em and 1 for px. "120%" gives n = 3 and o
                                                // = 120.0; a non-matching value is logged and the
                                                // size stays unset.
                                                val sizeMatcher = pe.a.d.matcher(z.a.J(value))
                                                if (!sizeMatcher.matches()) {
                                                    lc.a.A("WebvttCssParser", "Invalid font-size: '" + value + "'.")
                                                } else {
                                                    val unit = sizeMatcher.group(2)!!
                                                    when (unit) {
                                                        "%" -> style.n = 3
                                                        "em" -> style.n = 2
                                                        "px" -> style.n = 1
                                                        else -> {
                                                            b.g0_2.d()
                                                            return
                                                        }
                                                    }
                                                    val amount = sizeMatcher.group(1)!!
                                                    style.o = amount.toFloat()
                                                }
                                            }
                                        }
                                        break
                                    }
                                }
                            }
                        }
                        // Only rules closed by '}' are kept; a rule cut off by the end of the
                        // block is dropped.
                        if ("}" == token) {
                            blockStyles.add(style)
                        }
                    }
                    styles.addAll(blockStyles)
                    continue
                }
                t7.a.l("A style block was found after the first cue.")
                return
            }
            // The first line either matches the cue pattern pe.h_2.a_3 or is an id, in which case
            // the next line must match. The id is trimmed and passed to pe.h_2.d with the styles
            // collected so far; if neither line matches, both are consumed and no cue is added.
            if (blockType == 3) {
                val cuePattern = pe.h_2.a_3
                val charset = StandardCharsets.UTF_8
                val line = parsable.h(charset)
                var cue: pe.c_2? = null
                if (line != null) {
                    val matcher = cuePattern.matcher(line)
                    if (matcher.matches()) {
                        cue = pe.h_2.d(null, matcher, parsable, styles)
                    } else {
                        val nextLine = parsable.h(charset)
                        if (nextLine != null) {
                            val nextMatcher = cuePattern.matcher(nextLine)
                            if (nextMatcher.matches()) {
                                cue = pe.h_2.d(line.trim { it <= ' ' }, nextMatcher, parsable, styles)
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    override fun n() {
        (b_4 as MediaCodec).detachOutputSurface()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        ShortBufferException::class
    )
    /**
     * Inputs of up to 64 bytes go to the v7.a in b_4 and longer ones to the w0_2 in c, so a
     * 64-byte input uses b_4 and a 65-byte input uses c.
     */
    override fun o(outputLength: Int, input: ByteArray): ByteArray {
        if (input.size <= 64) {
            return (b_4 as v7.a).o(outputLength, input)
        }
        return (c as w0_2).o(outputLength, input)
    }

    /**
     * Loads the received HTML into the web view with the page's baseUrl and d, unless the view's g
     * flag is set, in which case the result is dropped.
     */
    override fun onSuccess(result: Any?) {
        val html = result as String
        val page = c as wb.m_2
        val webView = b_4 as wb.j0_2
        if (webView.g.get()) {
            return
        }
        webView.i(page.baseUrl, html, page.d)
    }

    /**
     * Removes the finished request from the loader's list h before calling p on the loader.
     */
    override fun p(request: we.d_2) {
        val loader = c as t1_2
        (loader.h as CopyOnWriteArrayList<Any?>).remove(request)
        loader.p()
    }

    override fun q(index: Int) {
        (b_4 as MediaCodec).releaseOutputBuffer(index, false)
    }

    // Scans the peeked bytes for pack headers and compares their clock references with the target time.
    override fun r(input: jd.o_2, targetTimeUs: Long): jd.h_2 {
        // The window is at most 20000 bytes from the current position and is peeked, so the
        // input's read position does not move; the reusable buffer in c is resized to fit it.
        val position = input.position
        val bytesToSearch = Math.min(20000L, input.length - position).toInt()
        val buffer = c as lc.m_2
        buffer.C(bytesToSearch)
        input.peekFully(buffer.a_3, 0, bytesToSearch)
        var endOfLastPack = -1
        var startOfLastPack = -1
        var lastTimeUsInRange = TIME_UNSET
        // Any 4-byte word other than 442 moves the scan by one byte; a match is skipped and its
        // clock reference read through qe.n_2.c.
        while (buffer.a() >= 4) {
            val data = buffer.a_3
            if (od.b_2.G(buffer.b_4, data) != 442) {
                buffer.G(1)
                continue
            }
            buffer.G(4)
            val clockReference = qe.n_2.c(buffer)
            if (clockReference != TIME_UNSET) {
                // The timestamp adjuster in b_4 converts the clock reference to the same time base
                // as targetTimeUs.
                val timeUs = (b_4 as lc.r_2).b(clockReference)
                // At the first time past the target: with no earlier in-range time in the window
                // the result carries -1, that time and the window start; otherwise it carries 0
                // and the previous pack's recorded position.
                if (timeUs > targetTimeUs) {
                    if (lastTimeUsInRange == TIME_UNSET) {
                        return jd.h_2(-1, timeUs, position)
                    }
                    return jd.h_2(0, TIME_UNSET, position + startOfLastPack)
                }
                startOfLastPack = buffer.b_4
                // Within 100000 below the target this pack is close enough: with target 5,000,000,
                // a time of 4,950,000 returns 0 here, while 4,800,000 is remembered and the scan
                // goes on.
                if (timeUs + 100000L > targetTimeUs) {
                    return jd.h_2(0, TIME_UNSET, position + startOfLastPack)
                }
                lastTimeUsInRange = timeUs
            }
            // Skips the rest of the pack; whenever a field does not fit in the window the position
            // jumps to limit, which ends the outer loop.
            val limit = buffer.c
            run skipPack@{
                if (buffer.a() < 10) {
                    buffer.F(limit)
                    return@skipPack
                }
                // After 9 more bytes, the low three bits of the next byte give how many bytes to
                // skip, e.g. 0xFA gives 2.
                buffer.G(9)
                val stuffingLength = buffer.t() and 7
                if (buffer.a() < stuffingLength) {
                    buffer.F(limit)
                    return@skipPack
                }
                buffer.G(stuffingLength)
                if (buffer.a() < 4) {
                    buffer.F(limit)
                    return@skipPack
                }
                val headerData = buffer.a_3
                // A 443 word is skipped together with its 2-byte length field and that many bytes.
                if (od.b_2.G(buffer.b_4, headerData) == 443) {
                    buffer.G(4)
                    val headerLength = buffer.z()
                    if (buffer.a() < headerLength) {
                        buffer.F(limit)
                        return@skipPack
                    }
                    buffer.G(headerLength)
                }
                // Skips following packets while the next word has 1 in its top three bytes and is
                // neither 441 nor 442, each by its 2-byte length clamped to the limit.
                while (buffer.a() >= 4) {
                    val packetData = buffer.a_3
                    val startCode = od.b_2.G(buffer.b_4, packetData)
                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                        break
                    }
                    buffer.G(4)
                    if (buffer.a() < 2) {
                        buffer.F(limit)
                        break
                    }
                    val packetLength = buffer.z()
                    buffer.F(Math.min(buffer.c, buffer.b_4 + packetLength))
                }
            }
            // Recorded so a final -2 result can point just after the last parsed pack.
            endOfLastPack = buffer.b_4
        }
        // No time beyond the target in the window: -2 with the last in-range time and the offset
        // after its pack, or jd.h_2.d when no pack had a usable time.
        if (lastTimeUsInRange != TIME_UNSET) {
            return jd.h_2(-2, lastTimeUsInRange, position + endOfLastPack)
        }
        return jd.h_2.d
    }

    /**
     * On API 30 to 32 the codec is stopped before release. If stop throws, the codec is still
     * passed to loudnessController.j on API 35+ and released, and the error is rethrown; the
     * normal path does the same steps without the throw.
     */
    override fun release() {
        val loudnessController = c as wc.r_2?
        val codec = b_4 as MediaCodec
        var sdkInt = 0
        try {
            sdkInt = lc.s_2.a_3
            if (sdkInt >= 30 && sdkInt < 33) {
                codec.stop()
            }
        } catch (e: Throwable) {
            if (lc.s_2.a_3 >= 35 && loudnessController != null) {
                loudnessController.j(codec)
            }
            codec.release()
            throw e
        }
        if (sdkInt >= 35 && loudnessController != null) {
            loudnessController.j(codec)
        }
        codec.release()
    }

    /**
     * Stores uri in the loader's f before t1_2.h runs with the Context in b_4, then drops the
     * request and calls p like the method above.
     */
    override fun s(request: we.d_2, uri: Uri) {
        val loader = c as t1_2
        (loader.f as ve.e_2).m = uri
        t1_2.h(loader, b_4 as Context, uri)
        (loader.h as CopyOnWriteArrayList<Any?>).remove(request)
        loader.p()
    }

    override fun setVideoScalingMode(mode: Int) {
        (b_4 as MediaCodec).setVideoScalingMode(mode)
    }

    /**
     * Forwards the event to the zzcy in b_4; a RemoteException is logged through the service's
     * logger when its a_3 is set and is swallowed otherwise.
     */
    override fun t(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        try {
            (b_4 as zzcy).d(origin, name, params, timestamp)
        } catch (e: RemoteException) {
            val measurement = (c as AppMeasurementDynamiteService).a_3
            if (measurement != null) {
                val logger = measurement.f
                zzii.m(logger)
                logger.i.b(e, "Event interceptor threw exception")
            }
        }
    }

    /**
     * Kind 7 prints the first 9 entries of row.h between brackets followed by the row itself;
     * other kinds use the default text.
     */
    override fun toString(): String {
        when (a_3) {
            7 -> {
                val row = b_4 as r.e_2?
                var text = "[ "
                if (row != null) {
                    for (index in 0 until 9) {
                        text = u0_2.o(text).append(row.h[index]).append(" ").toString()
                    }
                }
                return u0_2.p(text, "] ").append(row).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The secure variant takes its crypto data from cryptoInfo.i; data again starts at offset 0.
     */
    override fun u(index: Int, cryptoInfo: g1.c_2, presentationTimeUs: Long, flags: Int) {
        (b_4 as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags)
    }

    override fun w(): Int {
        return 1
    }

    /**
     * The frame-rendered callback is adapted through yc.a from this adapter and listener and
     * delivered on handler.
     */
    override fun x(listener: hd.i_2, handler: Handler) {
        (b_4 as MediaCodec).setOnFrameRenderedListener(yc.a(this, listener, 1), handler)
    }

    // Averages the sampled pixels of the part of the rectangle that lies inside the bitmap.
    fun averageColor(bitmap: Bitmap, rect: Rect): Int {
        // settings holds the fallback color a, the sample size b_4, and c and d, which are handed
        // to og.q_2.C.
        val settings = b_4 as wf.r_2
        // Clips rect to the bitmap; an empty intersection returns settings.a without reading any
        // pixels.
        var bounds: Rect? = Rect(
            Math.max(0, rect.left),
            Math.max(0, rect.top),
            Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom)
        )
        val empty = bounds!!.isEmpty
        if (empty) {
            bounds = null
        }
        if (bounds == null) {
            return settings.a
        }
        val pixels = wf.q_2.a(bitmap, bounds)
        val width = bounds.width()
        val height = bounds.height()
        val sampleSize = settings.b_4
        // The step comes from og.q_2.C applied to c, d and the area divided by the squared sample
        // size, then rounded; a 100 x 100 area with sample size 10 gives the ratio 100 before
        // og.q_2.C.
        val step = og.q_2.C(settings.c, settings.d, (width * height).toFloat() / (sampleSize * sampleSize)).roundToInt()
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        val lastIndex = pixels.size - 1
        // A step of 0 or less throws before any pixel is read.
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: " + step + ".")
        }
        // The loop stops when index equals lastSampled from z4.a.v; for 10000 pixels, step 100 and
        // a stop at 9900 it visits 0, 100, ..., 9900, so count is 100.
        val lastSampled = z4.a.v(0, lastIndex, step)
        var count = 0L
        if (lastSampled >= 0) {
            var index = 0
            while (true) {
                val pixel = pixels[index]
                sums[0] += og.q_2.P(pixel)
                sums[1] += og.q_2.z(pixel)
                sums[2] += og.q_2.g(pixel)
                // The alpha sum is kept only for bitmaps with alpha, so og.q_2.T gets a null alpha
                // for opaque ones.
                if (channels > 3) {
                    sums[3] += og.q_2.c(pixel)
                }
                count += 1L
                if (index == lastSampled) {
                    break
                }
                index += step
            }
        }
        val divisor = count.toFloat()
        val averageRed = sums[0] / divisor
        val averageGreen = sums[1] / divisor
        val averageBlue = sums[2] / divisor
        val alphaSum: Float? = if (3 < channels) sums[3] else null
        return og.q_2.T(averageRed, averageGreen, averageBlue, if (alphaSum != null) alphaSum / divisor else null)
    }

    /**
     * The first argument goes to c and the second to b_4; the Boolean is not read.
     */
    constructor(second: Any?, first: Any?, unused: Boolean, kind: Int) {
        a_3 = kind
        c = second
        b_4 = first
    }

    /**
     * Kind 11 keeps the callback in b_4 and the loader in c.
     */
    constructor(callback: (Any?) -> Any?, loader: t1_2) {
        a_3 = 11
        b_4 = callback as kotlin.jvm.internal.Lambda<*>
        c = loader
    }

    /**
     * A copy-on-write list lets listeners change while log iterates over it.
     */
    constructor(tag: String) {
        a_3 = 19
        b_4 = tag
        c = CopyOnWriteArrayList<Any?>()
    }

    /**
     * Event-task role: owner supplies the controller and Context, and source is printed by B and
     * passed to pf.r_2.
     */
    constructor(owner: l_2, source: String) {
        a_3 = 10
        b_4 = owner
        c = source
    }

    /**
     * Owner role for event tasks: c is the controller and b_4 the application Context used to open
     * URLs.
     */
    constructor(controller: pf.z_2, context: Context) {
        a_3 = 4
        c = controller
        b_4 = context.applicationContext
    }

    /**
     * Web script role: addDocumentStartScript uses the web view in b_4; c starts as an empty
     * insertion-ordered set.
     */
    constructor(webView: i0_2) {
        a_3 = 18
        b_4 = webView
        c = LinkedHashSet<Any?>()
    }

    /**
     * Color role used by averageColor.
     */
    constructor(settings: wf.r_2, extractor: wf.q_2) {
        a_3 = 14
        b_4 = settings
        c = extractor
    }

    /**
     * Kind 16 builds the x3.c_2 helper with 6 and every other kind with 1; insertPreference writes
     * through c.
     */
    constructor(database: WorkDatabase_Impl, kind: Int) {
        a_3 = kind
        when (kind) {
            16 -> {
                b_4 = database
                c = x3.c_2(database, 6)
            }
            else -> {
                b_4 = database
                c = x3.c_2(database, 1)
            }
        }
    }

    /**
     * c gets one empty slot per format, filled by createTracks.
     */
    constructor(formats: List<*>) {
        a_3 = 6
        b_4 = formats
        c = arrayOfNulls<jd.g0_2>(formats.size)
    }

    /**
     * Kind 7 fills only c and leaves b_4 null.
     */
    constructor(source: r.d_2) {
        a_3 = 7
        c = source
    }

    /**
     * Seeker role for r: b_4 converts clock references and c is the peek buffer reused by each
     * search.
     */
    constructor(timestampAdjuster: lc.r_2) {
        a_3 = 5
        b_4 = timestampAdjuster
        c = lc.m_2()
    }

    /**
     * Kind 2 prepares createRenderers with the context and a b6.k_2 selector; any other kind
     * prepares createDataSource_2 with the application Context and a de.g(2) base factory.
     */
    constructor(context: Context, kind: Int) {
        a_3 = kind
        when (kind) {
            2 -> {
                b_4 = context
                c = b6.k_2(context)
            }
            else -> {
                val baseFactory = de.g(2)
                b_4 = context.applicationContext
                c = baseFactory
            }
        }
    }

    /**
     * On API 35+ with a loudness controller, the codec is offered to its LoudnessCodecController
     * when one exists; if there is none or addMediaCodec accepts it, lc.a.i checks that the codec
     * is newly added to the set in b_4. A refused codec leaves that set unchanged.
     */
    constructor(codec: MediaCodec, loudnessController: wc.r_2?) {
        a_3 = 20
        b_4 = codec
        c = loudnessController
        if (lc.s_2.a_3 >= 35 && loudnessController != null) {
            val controller = loudnessController.d as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                lc.a.i((loudnessController.b_4 as HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * Generic form that stores both arguments as given under the kind code.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        a_3 = kind
        b_4 = first
        c = second
    }

    /**
     * Starts as kind 8 with fresh arrays, then Z fills them from partial.
     */
    constructor(partial: w0_2) : this(8) {
        Z(this, partial)
    }

    companion object {
        /**
         * One above Long.MIN_VALUE; marks a missing time in r.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * d is the minimum level log writes to logcat. Setting it to 0 turns logcat output off.
         */
        @JvmField
        var d: Int = 4

        /**
         * Falls back to the first entry of fallbackValues when value is null or blank; a null
         * first entry throws through !!. Value " " with fallbackValues ["x"] gives "x", while
         * value "a" ignores the fallbacks.
         */
        @JvmStatic
        fun A(value: Any?, fallbackValues: List<*>?): String? {
            val text: String? = value?.toString()
            return if ((text == null || text.isBlank()) && fallbackValues != null && !fallbackValues.isEmpty()) {
                fallbackValues[0]!!.toString()
            } else {
                text
            }
        }

        /**
         * Logs that the named parameter was missing or invalid for the task, with the flag true,
         * building the message through uf.j_2 only when n1_2.d is on.
         */
        @JvmStatic
        fun D(task: Int, event: dg.z_2, name: String) {
            val enabled = n1_2.d
            if (enabled) {
                val message = uf.j_2(event, name, task, 0)
                if (enabled) {
                    n1_2.a("Event", message.invoke() as String, true)
                }
            }
        }

        /**
         * Each r7.a.l call takes one of point's arrays first and two of partial's arrays after it:
         * x with partial x and t, y with partial y and z, point's third array with partial z and
         * t, and point.c with partial x and y.
         */
        @JvmStatic
        fun Z(point: l_2, partial: w0_2) {
            val pointCoordinates = point.b_4 as q1_2
            val x = pointCoordinates.a_3 as LongArray
            val partialCoordinates = partial.b_4 as q1_2
            val partialX = partialCoordinates.a_3 as LongArray
            val partialT = partial.c as LongArray
            r7.a.l(x, partialX, partialT)
            val y = pointCoordinates.b_4 as LongArray
            val partialY = partialCoordinates.b_4 as LongArray
            val partialZ = partialCoordinates.c as LongArray
            r7.a.l(y, partialY, partialZ)
            r7.a.l(pointCoordinates.c as LongArray, partialZ, partialT)
            r7.a.l(point.c as LongArray, partialCoordinates.a_3 as LongArray, partialCoordinates.b_4 as LongArray)
        }

        /**
         * Only dg.r_2 items are kept, and the first of them is picked. The result is null when
         * values is null.
         */
        @JvmStatic
        fun z(values: List<*>?): dg.r_2? {
            if (values != null) {
                val matches = ArrayList<Any?>()
                for (item in values) {
                    if (item is dg.r_2) {
                        matches.add(item)
                    }
                }
                return matches.firstOrNull() as dg.r_2?
            }
            return null
        }
    }
}
