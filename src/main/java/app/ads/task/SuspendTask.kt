/*
 * Runs one of several short ad SDK actions as a coroutine body, picking the action by caseIndex
 * and applying it to arg. invoke builds a fresh copy through create and runs its invokeSuspend at
 * once with Unit. No branch suspends: each does its work on the calling thread and returns, either
 * Unit, null or a value. The shared state is whatever arg holds, plus the static fields that case
 * 16 sets up.
 */
package app.ads.task

import ads_mobile_sdk.af3
import ads_mobile_sdk.ag2
import ads_mobile_sdk.ao
import ads_mobile_sdk.b30
import ads_mobile_sdk.b43
import ads_mobile_sdk.c72
import ads_mobile_sdk.c92
import ads_mobile_sdk.d81
import ads_mobile_sdk.dr0
import ads_mobile_sdk.f5_2
import ads_mobile_sdk.fb2
import ads_mobile_sdk.fz
import ads_mobile_sdk.i6_2
import ads_mobile_sdk.i80
import ads_mobile_sdk.ib1
import ads_mobile_sdk.jr0
import ads_mobile_sdk.k80
import ads_mobile_sdk.lp3
import ads_mobile_sdk.mu0
import ads_mobile_sdk.nr0
import ads_mobile_sdk.ny0
import ads_mobile_sdk.od1
import ads_mobile_sdk.of1
import ads_mobile_sdk.p72
import ads_mobile_sdk.qj3
import ads_mobile_sdk.si0
import ads_mobile_sdk.sy0
import ads_mobile_sdk.tf3
import ads_mobile_sdk.tx0
import ads_mobile_sdk.vn2
import ads_mobile_sdk.vw2
import ads_mobile_sdk.w13
import ads_mobile_sdk.w81
import ads_mobile_sdk.x52
import ads_mobile_sdk.xv
import ads_mobile_sdk.y1
import ads_mobile_sdk.yz0
import ads_mobile_sdk.zg2

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager

import androidx.browser.customtabs.CustomTabsClient

import app.values.d1_2
import app.values.k_2
import app.values.n6_2
import app.values.q2_2
import app.values.x_2
import app.values.y8_2

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd

import ads.render.j0_2

import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import oi.g0_2

/**
 * Coroutine body shared by several ad SDK tasks; [caseIndex] selects which body runs on [arg].
 */
class SuspendTask(val arg: Any?, completion: Continuation<Any?>?, val caseIndex: Int) :
    uh.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Always selects case 13, whose body calls block and returns its value.
     */
    constructor(block: Function0<*>, completion: Continuation<Any?>?) : this(block, completion, 13)

    /**
     * value is ignored; the copy keeps the same arg and caseIndex but reports to the new
     * completion, so each invoke runs on its own instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendTask(arg, completion as Continuation<Any?>, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 only reaches create, which ignores it; p2 must be a Continuation or the cast throws
        // ClassCastException.
        val task = create(p1, p2 as Continuation<*>) as SuspendTask
        // Only these bodies hand back their own result; the others always report Unit.
        return when (caseIndex) {
            // Cases 0, 3, 7 and 19 return arg, 13 returns the block's value, 17 a Boolean, 23 a
            // view, and 27 Unit or null.
            0, 3, 7, 13, 17, 19, 23, 27 -> task.invokeSuspend(Unit)
            else -> {
                task.invokeSuspend(Unit)
                Unit
            }
        }
    }

    /**
     * Each branch first passes result to oh.a.f and then works on arg, cast to the type that
     * branch expects; a wrong arg type throws ClassCastException.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Cases 0, 3, 7 and 19 hand arg back unchanged.
            0 -> {
                oh.a.f(result)
                return arg
            }
            1 -> {
                oh.a.f(result)
                (arg as b30).c()
                return Unit
            }
            2 -> {
                oh.a.f(result)
                // Case 2 does nothing when the listener has no inspector.
                val shakeListener = arg as b43
                val inspector: w81? = shakeListener.i
                if (inspector != null) {
                    val shakeCount = shakeListener.h
                    val flags: jr0 = inspector.i
                    // The test is equality, not at-least, so only the shake count that exactly
                    // matches the integer read for gads:inspector:shake_count goes on to open the
                    // inspector.
                    if (shakeCount == (flags.read(
                            b.z_2.p(
                                flags,
                                "gads:inspector:shake_count",
                                3
                            ), "gads:inspector:shake_count", ao.`a$25`
                        ) as Number).toInt()
                    ) {
                        // Case 14 makes the same call with 0 instead of 1 as the second d81
                        // argument; that is the only difference between the shake and flick paths.
                        g0_2.y(inspector.d, EmptyCoroutineContext, null, s0.c_2(d81(inspector, null, 1), null, 1), 2)
                    }
                }
                return Unit
            }
            3 -> {
                oh.a.f(result)
                return arg
            }
            4 -> {
                oh.a.f(result)
                val renderer = arg as fb2
                val jobs = renderer.g
                // Every entry in renderer.g is cancelled with the same message; an entry that is
                // not a Job throws ClassCastException.
                for (index in 0 until jobs.size) {
                    val job = jobs[index] as Job
                    job.cancel(CancellationException("Best possible ad config has been rendered, cancelling inflight renderers."))
                }
                return Unit
            }
            5 -> {
                oh.a.f(result)
                val videoController = arg as sy0
                // The mute state is read, i is captured and i is set to 4 all under the f lock, so
                // other code holding that lock sees the change as one step.
                synchronized(videoController.f) {
                    val muted = videoController.isMuted()
                    val previousState = videoController.i
                    videoController.i = 4
                    // muted is passed twice because the mute state does not change here; only the
                    // state moves from previousState to 4.
                    g0_2.y(videoController.a_3, null, null, ny0(videoController, previousState, 4, muted, muted, null), 3)
                    return Unit
                }
            }
            6 -> {
                oh.a.f(result)
                val application = arg as Application
                // Mode 0 is Context.MODE_PRIVATE.
                val prefs = application.getSharedPreferences("GoogleMobileAds", 0)
                val count = prefs.getInt("early_webview_init_count", 0)
                val profilesString = prefs.getString("early_webview_init_profiles", "") ?: ""
                // "Default" is always included. For example, "a,b" gives {Default, a, b} and a
                // blank string gives {Default}. split does not trim, so " b" keeps its space and a
                // trailing comma adds an empty entry.
                val profiles = if (profilesString.isBlank()) {
                    setOf("Default")
                } else {
                    setOf("Default") + profilesString.split(",").toSet()
                }
                // The count works as a budget of remaining runs. With a stored 2, the call runs
                // and 1 is written back. With 0, nothing runs and nothing is written. apply writes
                // in the background.
                if (count > 0) {
                    lp3.a(application, g0_2.f(Dispatchers.IO), true, profiles, null)
                    val editor = prefs.edit()
                    editor.putInt("early_webview_init_count", count - 1)
                    editor.apply()
                }
                return Unit
            }
            7 -> {
                oh.a.f(result)
                return arg
            }
            8 -> {
                oh.a.f(result)
                val adapter = arg as i80
                val ctx = adapter.a
                // Binding is tried only while adapter.e is null. It is skipped when no package is
                // found or the package found is this app's own.
                if (adapter.e == null) {
                    val pkg = CustomTabsClient.getPackageName(ctx, null, false)
                    if (pkg != null && pkg != ctx.packageName) CustomTabsClient.bindCustomTabsService(ctx, pkg, adapter)
                }
                return Unit
            }
            9 -> {
                oh.a.f(result)
                (arg as d1_2).a()
                return Unit
            }
            10 -> {
                oh.a.f(result)
                val loader = arg as of1
                val configuration = loader.p.a()
                val ctx = loader.a_3
                // Exactly one of the two messages is logged. The second includes the value from
                // a9.f_2.g(ctx) inside a setTestDeviceIds hint.
                if (configuration.isTestDevice(ctx)) {
                    mu0.a("This RequestConfiguration is configured as a test device.", null, 6)
                } else {
                    mu0.a(
                        "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + a9.f_2.g(
                            ctx
                        ) + "\")) to get test ads on this device.",
                        null,
                        6
                    )
                }
                return Unit
            }
            11 -> {
                oh.a.f(result)
                val holder = arg as k80
                val adapter = holder.c
                // The old value returned by getAndSet is discarded; after that, case 11 binds in
                // the same way as case 8.
                adapter.f.getAndSet(true)
                val ctx = adapter.a
                if (adapter.e == null) {
                    val pkg = CustomTabsClient.getPackageName(ctx, null, false)
                    if (pkg != null && pkg != ctx.packageName) CustomTabsClient.bindCustomTabsService(ctx, pkg, adapter)
                }
                return Unit
            }
            12 -> {
                oh.a.f(result)
                val activity = arg as androidx.activity.ComponentActivity
                // Case 12 only finishes the activity.
                activity.finish()
                return Unit
            }
            13 -> {
                oh.a.f(result)
                val block = arg as Function0<*>
                // The block's return value becomes the coroutine result, and invoke passes it on.
                return block.invoke()
            }
            14 -> {
                oh.a.f(result)
                val flickListener = arg as nr0
                val inspector: w81? = flickListener.m
                // Case 14 mirrors case 2 but uses the flick count and the
                // gads:inspector:flick_count flag, with 2 passed in place of 3.
                if (inspector != null) {
                    val flickCount = flickListener.j
                    val flags: jr0 = inspector.i
                    if (flickCount == (flags.read(
                            b.z_2.p(
                                flags,
                                "gads:inspector:flick_count",
                                2
                            ), "gads:inspector:flick_count", ao.`a$25`
                        ) as Number).toInt()
                    ) {
                        g0_2.y(inspector.d, EmptyCoroutineContext, null, s0.c_2(d81(inspector, null, 0), null, 1), 2)
                    }
                }
                return Unit
            }
            15 -> {
                oh.a.f(result)
                val preloader = arg as f5_2
                val callback = preloader.d
                // When preloader.d is null, nothing is called.
                callback?.onAdsExhausted(preloader.b_4)
                return Unit
            }
            16 -> {
                oh.a.f(result)
                val initializer = arg as x52
                val c = initializer.c
                // activation.b guards the setup below, so once it is true, later runs of case 16
                // skip straight to returning Unit.
                val activation = y8_2.h
                val context = c.applicationContext
                // When there is no application context, an error is logged and the case returns
                // null rather than Unit.
                if (context != null) {
                    if (!activation.b) {
                        val ctx = context
                        activation.b = true
                        val instance = p72.a()
                        instance.d = si0(Handler(), ctx, a9.f_2(18), instance)
                        val isApplication = ctx is Application
                        // Only an Application can take activity lifecycle callbacks; any other
                        // Context skips this registration.
                        if (isApplication) {
                            (ctx as Application).registerActivityLifecycleCallbacks(i6_2.d)
                        }
                        // Falls back to ctx itself when it has no application context.
                        xv.a_5 = ctx.applicationContext ?: ctx
                        xv.b_4 = 0
                        c72.f = ctx.resources.displayMetrics.density
                        c72.b_4 = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                        c72.c = null
                        c72.a.submit(k_2(0))
                        val displayManager = ctx.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
                        if (displayManager != null) {
                            // Any listener stored from an earlier run is unregistered before the
                            // new one is added, so at most one stored listener stays registered.
                            if (c72.d != null) {
                                displayManager.unregisterDisplayListener(c72.d)
                                c72.d = null
                            }
                            c72.d = x_2()
                            displayManager.registerDisplayListener(c72.d, null)
                        }
                        // Registers a receiver for HDMI audio plug broadcasts.
                        ctx.registerReceiver(n6_2(0), IntentFilter("android.media.action.HDMI_AUDIO_PLUG"))
                        ib1.b.a = ctx.applicationContext
                        val lifecycleTracker = ads_mobile_sdk.p_2.f
                        // lifecycleTracker.c stops a second registration. The back-reference and a
                        // = true are set before d.a() is called, and its result is copied into
                        // both d.b and e.
                        if (!lifecycleTracker.c) {
                            if (isApplication) {
                                (ctx as Application).registerActivityLifecycleCallbacks(lifecycleTracker.d)
                            }
                            lifecycleTracker.d.c = lifecycleTracker
                            lifecycleTracker.d.a = true
                            lifecycleTracker.d.b = lifecycleTracker.d.a()
                            lifecycleTracker.e = lifecycleTracker.d.b
                            lifecycleTracker.c = true
                        }
                        w13.d.a = WeakReference(ctx)
                        val filter = IntentFilter("android.intent.action.SCREEN_OFF")
                        filter.addAction("android.intent.action.SCREEN_ON")
                        // One receiver handles both screen-off and screen-on broadcasts.
                        ctx.registerReceiver(b1.p_2(), filter)
                        // The executor runs the single qj3 task; shutdown lets that task finish
                        // but refuses further work, so the thread ends afterwards.
                        val exe = Executors.newSingleThreadExecutor()
                        exe.execute(qj3(ctx, 3))
                        exe.shutdown()
                    }
                    return Unit
                } else {
                    t7.a.l("Application Context cannot be null")
                }
                return null
            }
            17 -> {
                oh.a.f(result)
                val webViewController = arg as vn2
                val uid = android.os.Process.myUid()
                // System UIDs get no CookieManager.
                val appUid = uid != 0 && uid != 1000 && uid != 1001 && uid != 1002 && uid != 1027
                val cookieManager = if (appUid) CookieManager.getInstance() else null
                // Returns true only when a CookieManager exists and it accepts third-party cookies
                // for webViewController.a_3. In every other case, including system UIDs, it
                // returns false.
                if (cookieManager != null && cookieManager.acceptThirdPartyCookies(webViewController.a_3)) return true
                return false
            }
            18 -> {
                oh.a.f(result)
                val tracker = arg as tf3
                val c = tracker.c
                // A THIRD_PARTY_SDK_CALLBACK trigger passes af3 with mode 3. ON_AD_SHOW passes
                // mode 4 and keeps the returned value in c.g. Any other trigger does nothing.
                val trigger = c.b.p0
                if (trigger == y1.THIRD_PARTY_SDK_CALLBACK) {
                    g0_2.y(c.a, EmptyCoroutineContext, null, s0.c_2(af3(c, null, 3), null, 1), 2)
                } else if (trigger == y1.ON_AD_SHOW) {
                    c.g = g0_2.y(c.a, EmptyCoroutineContext, null, s0.c_2(af3(c, null, 4), null, 1), 2)
                }
                return Unit
            }
            19 -> {
                oh.a.f(result)
                return arg
            }
            20 -> {
                oh.a.f(result)
                val controller = arg as q2_2
                controller.`a$1`(3)
                return Unit
            }
            21 -> {
                oh.a.f(result)
                val nativeAd = arg as InternalNativeAd
                nativeAd.q().a(null, 0)
                return Unit
            }
            22 -> {
                oh.a.f(result)
                val owner = arg as ag2
                val pending = owner.i
                if (pending != null) {
                    // The pending value is handed to owner.a at most once. The field is cleared
                    // afterwards whether or not it was set, so a second run does nothing.
                    owner.a(pending)
                }
                owner.i = null
                return Unit
            }
            23 -> {
                oh.a.f(result)
                val bannerAd = arg as od1
                val adSize = bannerAd.l()
                val child = bannerAd.m
                // requireNonNull throws NullPointerException if the child has no context. The
                // child is moved into a new vw2 built with the ad's size, and that wrapper is
                // returned.
                val frame = vw2(Objects.requireNonNull<Context>(child.context), adSize)
                frame.addView(child)
                return frame
            }
            24 -> {
                oh.a.f(result)
                val adWebView = arg as fz
                val uid = android.os.Process.myUid()
                // System UIDs get no CookieManager.
                val appUid = uid != 0 && uid != 1000 && uid != 1001 && uid != 1002 && uid != 1027
                val cookieManager: CookieManager? = if (appUid) CookieManager.getInstance() else null
                // Stores the CookieManager, or null for system UIDs, on the web view.
                adWebView.C = cookieManager
                return Unit
            }
            25 -> {
                oh.a.f(result)
                zg2.a(arg as zg2)
                return Unit
            }
            26 -> {
                oh.a.f(result)
                val overlay = arg as yz0
                val view = (overlay.b.d.get() as tx0?)
                // The view is hidden only when the reference still holds one; the flag on
                // overlay.c is cleared either way.
                view?.visibility = View.GONE
                overlay.c.h.getAndSet(false)
                return Unit
            }
            27 -> {
                oh.a.f(result)
                val fullScreenAd = arg as c92
                val placement = fullScreenAd.R
                // Without a placement the case returns null and changes nothing.
                if (placement != null) {
                    val container = placement.c
                    (fullScreenAd.H.value as tx0).n.set(false)
                    // The view is added only if the container does not already hold it, so running
                    // case 27 twice does not add it twice.
                    if (container.indexOfChild(fullScreenAd.g()) == -1) {
                        container.addView(fullScreenAd.g(), placement.b_4, placement.a)
                    }
                    return Unit
                }
                return null
            }
            28 -> {
                oh.a.f(result)
                (arg as dr0).a()
                return Unit
            }
            else -> {
                oh.a.f(result)
                // Every caseIndex outside 0 to 28, including negative ones, reaches this branch.
                val controller = arg as pf.z_2

                val ads = controller.n
                val state = controller.c
                val parts = controller.v().b.c
                // An empty parts list is reported as an error and nothing is built.
                if (parts.isEmpty()) {
                    controller.i(og.e_2("AdPhase does not contain any ads part"))
                } else {
                    // When state.e() holds, controller.d is notified only if state.c(true) also
                    // holds. When neither e() nor b() holds, the branch does nothing.
                    if (state.e()) {
                        if (state.c(true)) controller.d.e(controller)
                        return Unit
                    } else if (state.b()) {
                        ads.addAll(
                            controller.c(
                                parts,
                                androidx.activity.d0(
                                    0, controller, pf.h_2::class.java, "<init>",
                                    "<init>(Lio/bidmachine/rendering/internal/controller/AdPhaseControllerImpl;)V", 0, 6
                                )
                            )
                        )
                        // addAll appends, so this check looks at the whole list. The "No supported
                        // ads" error is raised only when the list is still empty after parts were
                        // added.
                        if (ads.isNotEmpty()) {
                            controller.o.addAll(
                                controller.c(
                                    controller.v().b.d,
                                    androidx.activity.d0(
                                        0, controller, pf.j_2::class.java, "<init>",
                                        "<init>(Lio/bidmachine/rendering/internal/controller/AdPhaseControllerImpl;)V", 0, 7
                                    )
                                )
                            )
                            // Each entry of controller.v().b.e becomes a j0_2 paired with the
                            // value that controller.d returns for its a field.
                            controller.p.addAll(
                                controller.v().b.e.map { locale ->
                                    j0_2(locale, controller.d(locale.a))
                                }
                            )
                        } else controller.i(og.e_2("No supported ads found for the given parameters"))
                    }
                }

                // Every path of this branch, including both error paths, returns Unit.
                return Unit
            }
        }
    }
}
