/*
 * Runs the bodies of many separate suspend lambdas in one class, selected by caseIndex (0 to 28,
 * plus a default branch). The bodies cover ad view visibility polling, web view and ad loader
 * calls, console forwarding, swipeable-interstitial on-screen tracking, session settings and
 * lifecycle handling, media file metadata, flow helpers, and preference reads and edits. invoke
 * always builds a fresh instance through create, which copies caseIndex and captured and sets
 * subject, then runs invokeSuspend from label 0. Before each call that may suspend, a body stores
 * stateLabel, so the next invokeSuspend call re-enters the same branch just after that call.
 * subject holds both the lambda's first argument and values that must survive a suspension.
 */
package app.ads.tasks

import ads_mobile_sdk.ao
import ads_mobile_sdk.bq1
import ads_mobile_sdk.dv0
import ads_mobile_sdk.et0
import ads_mobile_sdk.i82
import ads_mobile_sdk.it1
import ads_mobile_sdk.iy0
import ads_mobile_sdk.kq2
import ads_mobile_sdk.lu2
import ads_mobile_sdk.mu0
import ads_mobile_sdk.PendingRequest
import ads_mobile_sdk.qu0
import ads_mobile_sdk.rf0
import ads_mobile_sdk.s23
import ads_mobile_sdk.sy0
import ads_mobile_sdk.tu0
import ads_mobile_sdk.tx0
import ads_mobile_sdk.vr1
import ads_mobile_sdk.w81
import ads_mobile_sdk.wv0
import ads_mobile_sdk.xu0
import ads_mobile_sdk.xw0
import ads_mobile_sdk.zp0

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.widget.RelativeLayout

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import app.values.ab_2
import app.values.kc_2
import values.ScopeHolder
import app.cache.CacheStore

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError
import com.google.android.libraries.ads.mobile.sdk.swipeableinterstitial.SwipeableInterstitialAdEventCallback
import com.google.crypto.tink.shaded.protobuf.n1_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber

import i9.f1_2
import i9.h0_2
import i9.u0_2
import i9.y0_2
import i9.z0_2

import java.io.File
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.w_2
import kotlin.time.DurationUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

import app.media2.g0_2
import app.media2.k0_2
import app.media2.m_2
import app.media2.t0_2

import oi.j0_2

import org.json.JSONException
import org.json.JSONObject

import app.util2.r_2
import app.util2.s_2
import app.util2.v_2

import ri.a1_2
import ri.j_2

import si.e_2
import si.f_2
import si.x_2
import si.z_2

import uh.i_2

import v3.h_2

/**
 * Suspend-lambda body shared by several call sites. [caseIndex] selects the body that runs,
 * [stateLabel] is the resume point, and [subject] and [captured] hold the lambda's values.
 */
class SuspendingTask : i_2, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected body. 0 means first entry, and each body raises it just
     * before a call that may suspend. A value the body has no branch for takes the
     * resume-before-invoke error path.
     */
    @JvmField
    var stateLabel: Int = 0

    /**
     * Fixed at construction and read by both invokeSuspend and create to pick the branch. The
     * first constructor fixes it at 16, the fourth at 4, and create passes 29 for the default
     * branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Mutable because several bodies overwrite it. Cases 0 and 23 store their scope here before
     * suspending, case 18 keeps its consumer here across the queue wait, and case 22 swaps in the
     * copy it later returns.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Set by every constructor and never reassigned; create passes it to the new instance for
     * every case.
     */
    @JvmField
    val captured: Any?

    constructor(
        function: Function2<Any?, Any?, Any?>,
        data: o0.d_2,
        callback: Continuation<Any?>?,
    ) : super(2, callback) {
        // Case 16 later casts subject back to i_2 and then invokes it as a Function2, so the
        // function must be both.
        caseIndex = 16
        subject = function as i_2
        captured = data
    }

    /**
     * Used for bodies that close over two values. create keeps subject from the closure for these
     * instead of taking invoke's first argument.
     */
    constructor(subject: Any?, captured: Any?, callback: Continuation<Any?>?, caseIndex: Int) : super(2, callback) {
        this.caseIndex = caseIndex
        this.subject = subject
        this.captured = captured
    }

    /**
     * Leaves subject null. create fills it with invoke's first argument right after construction
     * for cases 0, 14, 15, 17, 21 to 25 and 27. Case 18 keeps it null until its loop stores the
     * consumer. Case 28 also uses this form to build its inner case 22 task with a null
     * continuation.
     */
    constructor(captured: Any?, callback: Continuation<Any?>?, caseIndex: Int) : super(2, callback) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Fixed to case 4. The site may be null, and the body then finishes without calling anything.
     */
    constructor(callback: Continuation<Any?>?, site: PendingRequest?, payload: ScopeHolder?) : super(2, callback) {
        caseIndex = 4
        subject = site
        captured = payload
    }

    /**
     * Runs the body chosen by caseIndex, starting at the point given by stateLabel. A branch
     * returns COROUTINE_SUSPENDED when a call it made suspended, or the body's result when it
     * finishes. For a stateLabel it doesn't know, it reports through t7.a.p and returns null. On a
     * resume, result carries the value of the call that suspended, and branches that need that
     * value read it from result instead of calling again.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Polls the tracked view every 100 ms and reports visibility changes.
                val tracker = captured as gh.d_2
                val scope: CoroutineScope
                var checkNow: Boolean
                // Label 0 is the first run, so the first loop pass skips the check and only tests
                // the flags. Label 1 resumes after the 100 ms wait, so the check runs at once.
                when (stateLabel) {
                    0 -> {
                        // On first entry and on every resume, result goes through oh.a.f before
                        // anything else, as in every branch below.
                        oh.a.f(result)
                        scope = subject as CoroutineScope
                        checkNow = false
                    }
                    1 -> {
                        scope = subject as CoroutineScope
                        oh.a.f(result)
                        checkNow = true
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass either runs the visibility check and loops, or continues only while
                // both tracker.e and tracker.f are true. Once either flag is false, the coroutine
                // ends with Unit.
                while (true) {
                    if (checkNow) {
                        checkNow = false
                        // A throw while reading the weak reference or running the checks leaves
                        // this pass without reporting anything. The continue below then moves on
                        // to the flag test, because checkNow is already false.
                        run check@{
                            val view = try {
                                val reference = tracker.j as WeakReference<*>?
                                if (reference != null) reference.get() as View? else null
                            } catch (e: Throwable) {
                                return@check
                            }
                            val listener = (tracker.a_3 as bh.a).a
                            val allPassed = try {
                                // A cleared reference ends all polling, not only this pass:
                                // tracker.e() runs and the whole coroutine returns Unit.
                                if (view == null) {
                                    tracker.e()
                                    return Unit
                                }
                                val checks = tracker.h as ArrayList<*>
                                val size = checks.size
                                var index = 0
                                var passed = true
                                // Checks run in list order and stop at the first that returns
                                // false. A check that throws is skipped and counts as passed, and
                                // an empty list means the view passes.
                                while (index < size) {
                                    val check = checks[index] as eh.a
                                    index++
                                    try {
                                        if (!check.a(view)) {
                                            passed = false
                                            break
                                        }
                                    } catch (e: Throwable) {
                                    }
                                }
                                passed
                            } catch (e: Throwable) {
                                return@check
                            }
                            // The flag changes only through compareAndSet, so listener.b runs once
                            // per transition. False to true reports true and true to false reports
                            // false; two passes in a row with the same result report nothing.
                            val visible = tracker.g as AtomicBoolean
                            try {
                                if (allPassed) {
                                    if (visible.compareAndSet(false, true)) {
                                        // The compareAndSet on listener.d lets listener.a.d() run
                                        // at most once, however many times the view becomes
                                        // visible.
                                        if (listener.b == null && listener.d.compareAndSet(false, true)) {
                                            listener.a.d()
                                        }
                                        listener.b(true)
                                    }
                                } else if (visible.compareAndSet(true, false)) {
                                    listener.b(false)
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        continue
                    }
                    // The scope is kept in subject across the wait so the label 1 branch can read
                    // it back.
                    if ((tracker.e as AtomicBoolean).get() && (tracker.f as AtomicBoolean).get()) {
                        subject = scope
                        stateLabel = 1
                        if (oi.g0_2.l(100L, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // A wait that finishes without suspending still leads straight to a check
                        // pass, the same as a resume under label 1.
                        checkNow = true
                        continue
                    }
                    return Unit
                }
            }
            1 -> {
                val value: Any?
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // If deferred.z returns without suspending, its value is used at once.
                        // Otherwise the value arrives later as result under label 1.
                        val deferred = subject as j0_2
                        stateLabel = 1
                        value = deferred.z(this)
                        if (value == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        oh.a.f(result)
                        value = result
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null value, or a null b() on it, updates nothing. Otherwise target.u takes the
                // h value of the captured i82.
                val target = (value as tx0?)?.b()
                if (target != null) {
                    target.u = (captured as i82).h
                }
                return Unit
            }
            2 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The captured web view goes to bq1.a with a fixed message and the method
                        // name setOrientationProperties. The body ends with Unit once that call
                        // completes and ignores its return.
                        val webView = captured as tx0
                        stateLabel = 1
                        if (bq1.a(
                                webView,
                                "setOrientationProperties is only valid for fullscreen or expanded webviews.",
                                "setOrientationProperties",
                                this
                            ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The captured layout goes to the presenter's a, and the body ends with
                        // Unit after that call.
                        val presenter = subject as et0
                        val layout = captured as RelativeLayout
                        stateLabel = 1
                        if (presenter.a(layout, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // A null site skips the call, and the body returns Unit at once with
                        // stateLabel still 0.
                        val site = subject as PendingRequest?
                        if (site != null) {
                            // The request passed on is the b value of captured, read as an xu0 and
                            // cast to ab_2.
                            val request = (captured as xu0).b as ab_2
                            stateLabel = 1
                            if (site.a(request, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // Sends a qu0 built from the fixed values 17 and 4 and the captured kq2 to
                        // the loader's a. Case 7 sends the same values with a
                        // CancellationException instead.
                        val adLoader = (subject as lu2).d
                        val failure = qu0(17, 4, null, captured as kq2)
                        stateLabel = 1
                        if (adLoader.a(failure, null, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                val value: Any?
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The value from source.e.r must be a String. If it is null, the body
                        // throws dv0 and stores nothing. Otherwise the value is put under the key
                        // mediaUrl in the captured it1's r.
                        val source = subject as sy0
                        stateLabel = 1
                        value = source.e.r(this)
                        if (value == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        oh.a.f(result)
                        value = result
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val mediaUrl = value as String?
                    ?: throw dv0(tu0("Immersive video media data does not exist.", 1))
                (captured as it1).r.putString("mediaUrl", mediaUrl)
                return Unit
            }
            7 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // Same as case 5, but the qu0 carries the captured CancellationException
                        // in place of the kq2.
                        val adLoader = (subject as lu2).d
                        val failure = qu0(17, 4, null, captured as CancellationException)
                        stateLabel = 1
                        if (adLoader.a(failure, null, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                // Forwards a web console message to the SDK log when console logging is enabled.
                val consoleMessage = captured as ConsoleMessage
                val value: Any?
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // If xw0.b is null, the body ends with Unit before any call that may
                        // suspend. Otherwise the Boolean from w81.a decides whether anything is
                        // logged.
                        val flags = (subject as xw0).b ?: return Unit
                        stateLabel = 1
                        value = w81.a(flags as w81, this)
                        if (value == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        oh.a.f(result)
                        value = result
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When the message text is null, nothing is logged even with logging enabled.
                if (value as Boolean) {
                    val text = consoleMessage.message()
                    if (text != null) {
                        // Text longer than 1000 characters keeps only its first 1000 before the
                        // line number and source id are appended. For example, a 1500-character
                        // message keeps characters 0 to 999.
                        val shortened = text.take(1000)
                        val level = consoleMessage.messageLevel()
                        val line = shortened + " -- From line " + consoleMessage.lineNumber() + " of " +
                            consoleMessage.sourceId()
                        // A null level maps to -1 and so goes to the else branch. Other levels are
                        // mapped by ordinal through the switch map, where 1, 2 and 3 select mu0.a,
                        // mu0.c and mu0.b.
                        val mapped = if (level == null) {
                            -1
                        } else {
                            kc_2.`$SwitchMap$android$webkit$ConsoleMessage$MessageLevel`[level.ordinal]
                        }
                        when (mapped) {
                            1 -> mu0.a(line, null)
                            2 -> mu0.c(line, null)
                            3 -> mu0.b(line, null)
                            else -> mu0.a(line, null, 6)
                        }
                    }
                }
                return Unit
            }
            9 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // Passes the error's message to rf0.a with the fixed further arguments
                        // null, false and 12, then ends with Unit.
                        val inspector = subject as rf0
                        val message = (captured as AdInspectorError).message
                        stateLabel = 1
                        if (rf0.a(inspector, message, null, false, this, 12) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                // Watches whether the swipeable interstitial has settled fully on screen.
                val view = captured as View
                val ad = subject as zp0
                // The flag is read from ad.n on each entry, so its value survives resumes and is
                // shared with whatever else uses ad.n.
                val fullyOnScreen = ad.n
                var checkOnScreen: Boolean
                // Label 1 resumes after ad.c and re-runs the on-screen check. Label 2 resumes
                // after ad.a(true) and ends. Label 3 resumes after the polling wait and goes back
                // to the settle branch.
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        checkOnScreen = false
                    }
                    1 -> {
                        oh.a.f(result)
                        checkOnScreen = true
                    }
                    2 -> {
                        oh.a.f(result)
                        return Unit
                    }
                    3 -> {
                        oh.a.f(result)
                        checkOnScreen = false
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When checkOnScreen is true, a pass tests whether the view still intersects the
                // screen; otherwise it runs the settle branch. The settle branch moves to the
                // on-screen check when the ad isn't ready, and calls ad.c when it is.
                while (true) {
                    if (checkOnScreen) {
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        val displayMetrics = view.resources.displayMetrics
                        // The screen rect is one pixel larger than the display, so a view starting
                        // exactly at the display's right or bottom edge still intersects. For a
                        // 1080x2400 display the rect spans 0 to 1081 by 0 to 2401, and a view with
                        // left 1080 overlaps it.
                        val screen = Rect(0, 0, displayMetrics.widthPixels + 1, displayMetrics.heightPixels + 1)
                        val left = location[0]
                        val top = location[1]
                        val right = view.width + left
                        // When no part of the view is on screen, control goes to ad.a(true). If
                        // that returns without suspending, the loop breaks and the body returns
                        // Unit.
                        if (!Rect.intersects(Rect(left, top, right, view.height + top), screen)) {
                            stateLabel = 2
                            if (ad.a(true, this) != COROUTINE_SUSPENDED) {
                                break
                            }
                        } else {
                            val flags = ad.j
                            // The polling interval comes from the flag store with a default of 200
                            // ms. It is read again on every pass, so a changed flag applies from
                            // the next wait.
                            val defaultInterval = qj.d_2.L(200, DurationUnit.MILLISECONDS)
                            val interval = mi.a.e(
                                (flags.read(
                                    mi.a(defaultInterval),
                                    "gads:swipeable_interstitial_ad_status_polling_interval_ms",
                                    ao.a_3
                                ) as mi.a).a_3
                            )
                            stateLabel = 3
                            // A wait that suspends brings control back through label 3, which also
                            // sets checkOnScreen to false.
                            if (oi.g0_2.l(interval, this) != COROUTINE_SUSPENDED) {
                                checkOnScreen = false
                                continue
                            }
                        }
                    } else {
                        // Skipped while the flag is already set, or while the view has zero width.
                        // The inside test is inclusive against the enlarged rect: on a 1080-wide
                        // display a view at left 0 with width 1081 still counts as inside, because
                        // 1081 <= 1081.
                        if (!fullyOnScreen.get() && view.width != 0) {
                            val location = IntArray(2)
                            view.getLocationOnScreen(location)
                            val left = location[0]
                            val top = location[1]
                            val right = view.width + left
                            val bounds = Rect(left, top, right, view.height + top)
                            val displayMetrics = view.resources.displayMetrics
                            val screen = Rect(0, 0, displayMetrics.widthPixels + 1, displayMetrics.heightPixels + 1)
                            val inside = bounds.left >= screen.left && bounds.top >= 0 &&
                                bounds.right <= screen.right && bounds.bottom <= screen.bottom
                            // getAndSet means the settle actions run only on a change from outside
                            // to inside. The hold-timer callback also needs o to reach exactly 1
                            // and x to be true, so it fires at most once per o count.
                            val wasInside = fullyOnScreen.getAndSet(inside)
                            if (inside && !wasInside) {
                                if (ad.o.incrementAndGet() == 1 && ad.x) {
                                    val callback = ad.A.get() as SwipeableInterstitialAdEventCallback?
                                    callback?.onAdScreenHoldTimerStarted()
                                }
                                // A pending t goes to ad.a before the settle-start event is
                                // reported.
                                val pending = ad.t
                                if (pending != null) {
                                    ad.a(pending)
                                }
                                ad.a(wv0.CUI_NAME_SI_SETTLE_START, false)
                            }
                        }
                        // && binds tighter than ||. ad.q alone sends control to the on-screen
                        // check, and so does r being the settled start time while the view isn't
                        // fully on screen.
                        if (ad.q || ad.r == s23.VIDEO_AUTO_PLAY_START_TIME_AD_SETTLED && !fullyOnScreen.get()) {
                            checkOnScreen = true
                            continue
                        }
                        // When content exists, ad.c is called only once an activity, its content
                        // root and a false answer from zp0.a are all present. Any missing piece
                        // sends control to the on-screen check instead.
                        val content = ad.l
                        if (content != null) {
                            val activity = ad.f.b()
                            if (activity == null) {
                                checkOnScreen = true
                                continue
                            }
                            val root = activity.findViewById<View>(android.R.id.content)
                            if (root == null) {
                                checkOnScreen = true
                                continue
                            }
                            // Collects every View ancestor of the content, following parent links
                            // until null, so zp0.a can test them against the root.
                            val parents = HashSet<View>()
                            var parent = content.parent
                            while (parent != null) {
                                if (parent is View) {
                                    parents.add(parent)
                                }
                                parent = parent.parent
                            }
                            if (zp0.a(root, content, parents)) {
                                checkOnScreen = true
                                continue
                            }
                        }
                        // If ad.c returns without suspending, the loop moves to the on-screen
                        // check. If it suspends, control falls through to the return below.
                        stateLabel = 1
                        if (ad.c(this) != COROUTINE_SUSPENDED) {
                            checkOnScreen = true
                            continue
                        }
                    }
                    // Reached only when ad.a(true), the polling wait or ad.c suspended. The label
                    // set just before that call decides where the next resume enters.
                    return COROUTINE_SUSPENDED
                }
                // Reached through the break, after ad.a(true) finished without suspending.
                return Unit
            }
            11 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The site's a receives the site's b_4 and the captured string; the body
                        // ends with Unit once that call finishes.
                        val site = subject as iy0
                        val handler = site.a
                        val webView = site.b_4
                        val message = captured as String
                        stateLabel = 1
                        if (handler.a(webView, message, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            12 -> {
                // Registers the lifecycle listener once a subscriber collects data and sessions are enabled.
                val listener = subject as i9.p_2
                // Label 2 resumes after settings.b and skips the subscriber lookup. Labels 0 and 1
                // fetch the subscriber map first.
                val settings = listener.b
                if (stateLabel == 2) {
                    oh.a.f(result)
                } else {
                    val subscribers: Any?
                    when (stateLabel) {
                        0 -> {
                            oh.a.f(result)
                            stateLabel = 1
                            subscribers = j9.c_2.a_3.b(this)
                            if (subscribers == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            oh.a.f(result)
                            subscribers = result
                        }
                        else -> {
                            t7.a.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // At least one subscriber needs automatic data collection enabled. An empty
                    // map counts as none, and the body logs and ends without touching settings.
                    if ((subscribers as Map<*, *>).values.any {
                            (it as CrashlyticsAppQualitySessionsSubscriber).a.isAutomaticDataCollectionEnabled()
                        }
                    ) {
                        // settings.b must finish before the enabled values are read below.
                        stateLabel = 2
                        if (settings.b(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                }
                // A non-null settings.a_3 value wins. Otherwise a non-null settings.b value is
                // used. If both are null the flag stays true, so listening is on by default.
                var enabled = true
                val localEnabled = settings.a_3.a()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.b.a()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = listener.a
                    val lifecycle = captured as u0_2
                    // The o_2 wrapper around the captured u0_2 is registered on listener.a only
                    // when enabled.
                    app.addLifecycleEventListener(i9.o_2(lifecycle))
                }
                return Unit
            }
            13 -> {
                val details = captured as h0_2
                val manager = subject as i9.b1_2
                val error: Exception
                // Label 0 calls store.a with a z0_2 update; a throw there, or one raised while
                // resuming under label 1, falls through to the fallback below. Label 2 resumes
                // after the fallback's final call and ends.
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        try {
                            val store = manager.e
                            val update = z0_2(manager, null, 1)
                            stateLabel = 1
                            if (store.a(update, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // A successful update ends the body with Unit and skips the fallback
                            // entirely.
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            oh.a.f(result)
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    2 -> {
                        oh.a.f(result)
                        return Unit
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                // Falls back to a locally generated session when the stored data could not be updated.
                if (manager.e(details)) {
                    // The new session is made from details.a_3 and stored in manager.h through
                    // h0_2.a. A df.z_2 built from sessions and the session is then passed to
                    // oi.g0_2.y, whose return is not used. Last, the session id is reported with
                    // source FALLBACK.
                    val session = manager.b.a(details.a_3)
                    manager.h = h0_2.a(details, session, null, null, 4)
                    val sessions = manager.c
                    oi.g0_2.y(oi.g0_2.b(sessions.e), null, null, df.z_2(sessions, session, null), 3)
                    val sessionId = session.a
                    val source = y0_2.FALLBACK
                    stateLabel = 2
                    if (i9.b1_2.a(manager, sessionId, source, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            14 -> {
                val fetcher = captured as l9.d_2
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // subject holds the fetched JSON that create took from invoke's first
                        // argument.
                        val json = subject as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeout: Int? = null
                        var cacheDuration: Int? = null
                        // Without app_quality every field stays null. The keys are read in order,
                        // and a JSONException on one is logged while keeping the fields read
                        // before it. For example, a bad sampling_rate keeps sessions_enabled and
                        // leaves the other three null.
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            try {
                                if (appQuality.has("sessions_enabled")) {
                                    sessionsEnabled = appQuality.getBoolean("sessions_enabled")
                                }
                                if (appQuality.has("sampling_rate")) {
                                    samplingRate = appQuality.getDouble("sampling_rate")
                                }
                                if (appQuality.has("session_timeout_seconds")) {
                                    sessionTimeout = appQuality.getInt("session_timeout_seconds")
                                }
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.getInt("cache_duration")
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val store = fetcher.e
                        // A missing cache_duration falls back to l9.d_2.g.
                        val duration = if (cacheDuration != null) cacheDuration else l9.d_2.g
                        // The parsed values and this time value are written together as one l9.i_2
                        // through store.c.
                        val fetchedAt = f1_2.a().c
                        val updated = l9.i_2(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                        stateLabel = 1
                        if (store.c(updated, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // Runs n1_2.c over the captured list, with the m_2 that invoke supplied as
                        // subject.
                        val scope = subject as m_2
                        val migrations = captured as List<*>
                        stateLabel = 1
                        if (n1_2.c(migrations, scope, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                // Invokes the wrapped function with data.b and this task as its continuation, and
                // returns its value or COROUTINE_SUSPENDED unchanged. A later resume returns
                // result as it is.
                return when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        val function = subject as i_2
                        val data = captured as o0.d_2
                        val value = data.b
                        stateLabel = 1
                        (function as Function2<Any?, Any?, Any?>).invoke(value, this)
                    }
                    1 -> {
                        oh.a.f(result)
                        result
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            17 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The t0_2 from invoke and the captured g0_2 go to g0_2.c, and the body
                        // ends with Unit once it finishes.
                        val message = subject as t0_2
                        val store = captured as g0_2
                        stateLabel = 1
                        if (g0_2.c(store, message, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            18 -> {
                // Takes items from the queue and hands them to the consumer until the pending count drops to zero.
                val worker = captured as h_2
                var consumer: SuspendingTask? = null
                var element: Any? = null
                var step: Int
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // Entry requires a count above zero. Zero or less goes to the Check failed
                        // report and returns null.
                        if (((worker.e as kj.c_2).a_3 as AtomicInteger).get() <= 0) {
                            t7.a.p("Check failed.")
                            return null
                        }
                        step = 0
                    }
                    1 -> {
                        consumer = subject as SuspendingTask
                        oh.a.f(result)
                        element = result
                        step = 1
                    }
                    2 -> {
                        oh.a.f(result)
                        step = 2
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Step 0 takes an element from the queue, step 1 passes it to the consumer, and
                // step 2 decrements the count, ending at zero and otherwise starting over. With a
                // count of 3 and no other changes, three elements are taken and consumed before
                // the body returns Unit.
                while (true) {
                    when (step) {
                        0 -> {
                            // oi.g0_2.n receives the worker scope's context at the start of every
                            // round, before the queue is read.
                            oi.g0_2.n((worker.b_4 as CoroutineScope).coroutineContext)
                            consumer = worker.c as SuspendingTask
                            val queue = worker.d as qi.h_2
                            // The consumer is kept in subject across the queue wait because label
                            // 1 reads it back from there. It is cleared before the consumer runs.
                            subject = consumer
                            stateLabel = 1
                            element = queue.C(this)
                            if (element == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            subject = null
                            stateLabel = 2
                            // The consumer is itself a SuspendingTask, invoked with the element
                            // and this task as continuation.
                            if (consumer!!.invoke(element, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 2
                        }
                        else -> {
                            if (((worker.e as kj.c_2).a_3 as AtomicInteger).decrementAndGet() == 0) {
                                return Unit
                            }
                            step = 0
                        }
                    }
                }
            }
            19 -> {
                return when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The r_2 goes through r_2.b first. manager.c's value, or
                        // COROUTINE_SUSPENDED, is returned directly, and a resume returns result
                        // unchanged.
                        val manager = r_2.b(subject as r_2)
                        val file = captured as File
                        stateLabel = 1
                        manager.c(file, this)
                    }
                    1 -> {
                        oh.a.f(result)
                        result
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            20 -> {
                val file = captured as File
                val manager = subject as v_2
                val value: Any?
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // A k0_2 built from 2 and the file goes to manager.b.b under the tag
                        // MediaFileMetadataManager before the lookup.
                        manager.b.b("MediaFileMetadataManager", k0_2(2, file))
                        stateLabel = 1
                        value = manager.c(file, this)
                        if (value == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        oh.a.f(result)
                        value = result
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When metadata is found, manager.e receives a copy whose d is raised by one and
                // which carries a new Date; for example, d 4 becomes 5, and Unit is returned.
                // Missing metadata returns null.
                val metadata = value as s_2?
                if (metadata != null) {
                    manager.e(s_2.a(metadata, null, metadata.d + 1L, 0L, 0L, Date(), 183))
                    return Unit
                }
                return null
            }
            21 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // A new w_2 counter starting at 0 and the collector are wrapped in an
                        // ri.v_2, and the captured flow is collected into that wrapper.
                        val collector = subject as j_2
                        val counter = w_2(0)
                        val flow: ri.z0_2 = captured as z_2
                        val wrapper = ri.v_2(7, counter, collector)
                        stateLabel = 1
                        // collect's return is not checked, so label 0 always returns
                        // COROUTINE_SUSPENDED, and a resume under label 1 throws oh.d_2.
                        flow.collect(wrapper, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        oh.a.f(result)
                        throw oh.d_2()
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            22 -> {
                // Applies the edit to a mutable copy of the preferences.
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // subject holds the preferences given by invoke. Only the copy made from
                        // them is handed to the transform.
                        val preferences = subject as MutablePreferences
                        val copy = preferences.toMutablePreferences()
                        val transform = captured as t8.b_2
                        subject = copy
                        stateLabel = 1
                        // The copy is returned right after transform.invoke, without checking
                        // whether that call suspended. Under label 1, the copy kept in subject is
                        // returned.
                        transform.invoke(copy, this)
                        return copy
                    }
                    1 -> {
                        val copy = subject as MutablePreferences
                        oh.a.f(result)
                        return copy
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            23 -> {
                // Runs the task periodically while the scope is active; failures of a single run are ignored.
                val task = captured as sg.b_2
                val scope: CoroutineScope
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        scope = subject as CoroutineScope
                    }
                    1 -> {
                        scope = subject as CoroutineScope
                        oh.a.f(result)
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // oi.g0_2.w(scope) is tested before every run, and the body ends with Unit
                    // once it is false.
                    if (!oi.g0_2.w(scope)) {
                        return Unit
                    }
                    try {
                        sg.b_2.a(task)
                    } catch (e: Throwable) {
                    }
                    // task.a_3 is read after each run, so a value changed during the run sets the
                    // length of the next wait.
                    val interval = task.a_3
                    subject = scope
                    stateLabel = 1
                    if (oi.g0_2.m(interval, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            24 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        val channel = subject as ProducerScope<Any?>
                        val flow = captured as e_2
                        stateLabel = 1
                        // The producer scope from invoke goes to the captured flow's e, and the
                        // body ends with Unit once it finishes.
                        if (flow.e(channel, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            25 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The collector from invoke goes to the captured f_2's i.
                        val collector = subject as j_2
                        val flow = captured as f_2
                        stateLabel = 1
                        if (flow.i(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            26 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // Here the flow comes from subject and the collector from captured, the
                        // reverse of the roles in case 25.
                        val flow = subject as ri.i_2
                        val collector = captured as x_2
                        stateLabel = 1
                        if (flow.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            27 -> {
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // The value given to invoke, held in subject, is emitted to the captured
                        // collector.
                        val value = subject
                        val collector = captured as j_2
                        stateLabel = 1
                        if (collector.emit(value, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> oh.a.f(result)
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            28 -> {
                // Runs an edit, refusing nested edits on the same thread.
                val storage = subject as CacheStore
                val editing = storage.editing
                val value: Any?
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // A true flag means an edit is already running on this storage. The
                        // message is reported and null returned without touching the flag.
                        if (editing.get() == true) {
                            t7.a.p("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        // The flag is set before the store update and cleared on every way out
                        // below, including a throw from the call or on resume.
                        editing.set(true)
                        value = try {
                            val store = t8.a(storage.dataStore)
                            val transform = t8.b_2(0, captured as Function1<Any?, Any?>, null)
                            stateLabel = 1
                            // The edit runs as case 22 with the wrapped transform, so the store
                            // receives a lambda that copies its preferences and applies the
                            // caller's function to the copy.
                            val updated = store.a(SuspendingTask(transform, null, 22), this)
                            if (updated == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            updated
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        value = try {
                            oh.a.f(result)
                            result
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The flag is cleared both when the cast fails and after it succeeds, so the next
                // edit can start.
                val preferences = try {
                    value as MutablePreferences?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return preferences
            }
            else -> {
                val value: Any?
                when (stateLabel) {
                    0 -> {
                        oh.a.f(result)
                        // Reads one value of the store's data through a1_2.o; a null result
                        // returns null.
                        val data = (subject as CacheStore).dataStore.data
                        stateLabel = 1
                        value = a1_2.o(data, this)
                        if (value == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        oh.a.f(result)
                        value = result
                    }
                    else -> {
                        t7.a.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val preferences = value as MutablePreferences? ?: return null
                val key = captured as Preferences.Key<*>
                // A key with no entry gives null.
                var stored = preferences.asMap()[key]
                // Byte arrays are returned as copies so callers cannot change the stored value.
                if (stored is ByteArray) {
                    stored = Arrays.copyOf(stored, stored.size)
                }
                return stored
            }
        }
    }

    /**
     * Builds the instance that invoke runs, copying caseIndex and captured. subject is either
     * copied, for cases that close over two values, or replaced with result, which is invoke's
     * first argument. Cases 4 and 16 use their fixed-index constructors, and the default passes 29
     * explicitly.
     */
    override fun create(result: Any?, completion: Continuation<*>): Continuation<*> {
        @Suppress("UNCHECKED_CAST")
        val completion = completion as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                // Case 0 needs the scope from invoke as subject, because its body reads it back on
                // every pass.
                val task = SuspendingTask(captured as gh.d_2, completion, 0)
                task.subject = result
                return task
            }
            1 -> return SuspendingTask(subject as j0_2, captured as i82, completion, 1)
            2 -> return SuspendingTask(subject as vr1, captured as tx0, completion, 2)
            3 -> return SuspendingTask(subject as et0, captured as RelativeLayout, completion, 3)
            // The fourth constructor takes the continuation first and fixes caseIndex at 4.
            4 -> return SuspendingTask(completion, subject as PendingRequest?, captured as ScopeHolder?)
            5 -> return SuspendingTask(subject as lu2, captured as kq2, completion, 5)
            6 -> return SuspendingTask(subject as sy0, captured as it1, completion, 6)
            7 -> return SuspendingTask(subject as lu2, captured as CancellationException, completion, 7)
            8 -> return SuspendingTask(subject as xw0, captured as ConsoleMessage, completion, 8)
            9 -> return SuspendingTask(subject as rf0, captured as AdInspectorError, completion, 9)
            10 -> return SuspendingTask(subject as zp0, captured as View, completion, 10)
            11 -> return SuspendingTask(subject as iy0, captured as String, completion, 11)
            12 -> return SuspendingTask(subject as i9.p_2, captured as u0_2, completion, 12)
            13 -> return SuspendingTask(subject as i9.b1_2, captured as h0_2, completion, 13)
            14 -> {
                val task = SuspendingTask(captured as l9.d_2, completion, 14)
                task.subject = result
                return task
            }
            15 -> {
                val task = SuspendingTask(captured as List<*>, completion, 15)
                task.subject = result
                return task
            }
            // Goes through the first constructor, which fixes caseIndex at 16.
            16 -> return SuspendingTask(subject as i_2 as Function2<Any?, Any?, Any?>, captured as o0.d_2, completion)
            17 -> {
                val task = SuspendingTask(captured as g0_2, completion, 17)
                task.subject = result
                return task
            }
            // Case 18 takes nothing from invoke, so subject starts null.
            18 -> return SuspendingTask(captured as h_2, completion, 18)
            19 -> return SuspendingTask(subject as r_2, captured as File, completion, 19)
            20 -> return SuspendingTask(subject as v_2, captured as File, completion, 20)
            21 -> {
                val task = SuspendingTask(captured as z_2, completion, 21)
                task.subject = result
                return task
            }
            22 -> {
                val task = SuspendingTask(captured as t8.b_2, completion, 22)
                task.subject = result
                return task
            }
            23 -> {
                val task = SuspendingTask(captured as sg.b_2, completion, 23)
                task.subject = result
                return task
            }
            24 -> {
                val task = SuspendingTask(captured as e_2, completion, 24)
                task.subject = result
                return task
            }
            25 -> {
                val task = SuspendingTask(captured as f_2, completion, 25)
                task.subject = result
                return task
            }
            26 -> return SuspendingTask(subject as ri.i_2, captured as x_2, completion, 26)
            27 -> {
                val task = SuspendingTask(captured as j_2, completion, 27)
                task.subject = result
                return task
            }
            // Case 28 copies both the storage and the caller's function.
            28 -> return SuspendingTask(subject as CacheStore, captured as Function1<*, *>, completion, 28)
            else -> return SuspendingTask(subject as CacheStore, captured as Preferences.Key<*>, completion, 29)
        }
    }

    /**
     * Each call builds a new instance through create, so the receiver keeps stateLabel 0 and can
     * be invoked again. p2 must be the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Case 21 returns COROUTINE_SUSPENDED whatever its body returned. Every other case returns
        // the body's own result.
        if (caseIndex == 21) {
            (create(p1, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(Unit)
    }
}
