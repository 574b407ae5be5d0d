/*
 * Builds the screen and starts the ad stack in onCreate, in a fixed order: the player inside a
 * focused input view, a bottom banner with a background container, ad SDK initialisation, a banner
 * render, SDK process set-up, the SDK's startup steps and shared components, a placeholder ad
 * request, and a billing logger. After the views are built, each stage sits in its own try block
 * that logs and swallows its failure, so one failing stage leaves the later ones to run. The
 * heartbeat controller and crash reporting are static fields, so they outlive a recreated
 * activity.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.render.AdBackgroundRenderer;
import ads.render.AdContainer;
import ads.view.BannerAdView;

import app.ads3.AdSession;

import ads_mobile_sdk.x52;
import ads_mobile_sdk.CronetEngineProvider;
import ads_mobile_sdk.FirebaseAnalyticsLoader;
import ads_mobile_sdk.Flags;
import ads_mobile_sdk.H5GmsgHandler;
import ads_mobile_sdk.HttpEngineHolder;
import ads_mobile_sdk.HttpEngineSelector;
import ads_mobile_sdk.StartupWebViewSettings;
import ads_mobile_sdk.TelemetryReporter;
import ads_mobile_sdk.AdWebView;
import ads_mobile_sdk.WarmupState;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0;
import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;

import app.ads.Catalog;
import app.ads.ResourceSource;
import app.ads.RoomSource;
import app.ads.Weight;
import app.ads.task.SuspendTask;
import app.attestation.CallbackAdapter;
import app.attestation.HeartBeatController;
import app.attestation.HeartBeatListener;
import app.attestation.ProviderFactory;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import components.ComponentKey;
import components.ComponentSpec;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import platform.UserAgentSource;
import app.images.ImageLoader;
import app.input.UnityInputView;
import app.ads.placeholder.PlaceholderController;
import app.ads.placeholder.PlaceholderListener;
import app.core.TaskHolder;
import app.util.SwitchableHolder;

import com.google.android.gms.internal.play_billing.zzkb;

import loaders.AdLoader;

import app.ads3.RetryAdHandler;
import app.ads3.RetryLimiter;
import app.ads4.ContinuationCallback;
import app.ads4.ValidateStateLambda;
import app.async.CancellableResume;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import core.AdError2;
import element.AdElement;
import kotlin.Unit;

import presenter.PlaceholderPresenter;

import shared.MultiHolder;
import app.network.AdRequestParams;
import app.network.NetworkParams;
import app.render.BannerRenderer;

import core.HttpEngine;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.mbridge.msdk.config.component.info.provider.subprovider.TaggedRunnable;
import com.unity3d.player.UnityPlayerForActivityOrService;

import io.bidmachine.AdProcess;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.u1_2;

import io.bidmachine.SdkConfig;
import io.bidmachine.ViewAdProcessHandle;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The program's start: shows the player, wrapped in the view that forwards input to it.
 */
public class MainActivity extends ComponentActivity {
    private static final String TAG = "MainActivity";

    /**
     * This is the content view; the banner and the placeholder are both added into it, so it has
     * to exist before either of them.
     */
    public UnityInputView inputView;
    public BannerAdView bannerView;
    // Started once per process, as a component runtime is: a recreated activity keeps them, since a
    // second heartbeat store on the same file would fail.
    public static HeartBeatController heartBeats;
    /**
     * Holds whatever the crash reporting provider returned, kept as a plain Object; only
     * startComponents sets it.
     */
    public static Object crashReporting;
    public AdContainer bannerBackground;
    public PlaceholderController placeholder;
    /** The placeholder's ad: its element and phases. */
    public app.ads3.AdController placeholderAd;
    public TaskHolder billingLogger;
    /**
     * The banner render reports into this process; onCreate reads its lastEvent and lastError
     * right after rendering.
     */
    public final AdProcess bannerProcess = new AdProcess();
    /** The ad SDK's core. */
    public final u1_2 adSdk = new u1_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "saved-state handles provider registered, restored " + m0_2.enableSavedStateHandles(this).getRestoredState());
        inputView = new UnityInputView(this, new UnityPlayerForActivityOrService(this));
        setContentView(inputView);
        Log.i(TAG, "player view shown");
        inputView.setFocusable(true);
        // Focusable in touch mode as well, so requestFocus succeeds on touch devices and key
        // events reach the input view.
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        Log.i(TAG, "input view focused, keys go to the player: " + inputView.isFocused());
        // The BannerAdView constructor installs the session's viewability listener, which
        // showPlaceholder later hands to the placeholder.
        bannerView = new BannerAdView(this, new AdSession("banner", null));
        // Full width, wrapped height and bottom gravity lay the banner over the bottom edge of the
        // player.
        inputView.addView(bannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        Log.i(TAG, "banner view shown at the bottom");
        try {
            // The banner's ad container, with a solid background drawn at once.
            Weight background = new Weight(1f, new RoomSource(new androidx.room.m_2(new ResourceSource(Color.DKGRAY), false)), null);
            // The image loader's scope runs on the main dispatcher; apart from the single
            // background weight, the catalog holds only empty collections and maps.
            bannerBackground = new AdContainer(bannerView, this, new ImageLoader(this, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain())),
                    new Catalog(0, background, new ArrayList(), new ArrayList(), new ArrayList(), new HashMap(), new HashMap(), new ArrayList()));
            // contentView was the banner's first child, so the child view the banner added after
            // it draws above this container.
            bannerView.contentView.addView(bannerBackground.container);
            // This goes through the Kotlin default-argument form, so the arguments passed as null
            // take the method's declared defaults.
            AdBackgroundRenderer.renderOnce$default(bannerBackground.renderer, bannerView, bannerBackground.container, null, null, null, 0x3c);
            Log.i(TAG, "banner ad container shown, background " + bannerBackground.container.getBackground());
        } catch (Exception e) {
            Log.e(TAG, "banner ad container failed", e);
        }
        try {
            // The SDK's initialisation body logs its own failures and stops there.
            new TaggedRunnable(26, adSdk, getApplicationContext()).run();
            // This shares a try with the runnable above; if the runnable throws, initialize is
            // skipped and only that one error is logged.
            SdkConfig.getInstance().initialize(this);
            Log.i(TAG, "ad SDK initialized: init response applied, crash and ANR tracking set from it");
        } catch (Exception e) {
            Log.e(TAG, "ad SDK initialization failed", e);
        }
        try {
            // The banner's network renderer, as the network configuration makes it; the request
            // holds the rendering configuration when an ad server answered with one.
            new BannerRenderer().render(this::getApplicationContext, new ViewAdProcessHandle(bannerProcess), new NetworkParams(),
                    new AdRequestParams(), new NetworkAdUnit());
            Log.i(TAG, "banner renderer asked to render: " + bannerProcess.lastEvent + " " + bannerProcess.lastError);
        } catch (Exception e) {
            Log.e(TAG, "banner render failed", e);
        }
        try {
            // runBlocking holds the main thread until the set-up task finishes, so a slow set-up
            // delays everything after it in onCreate.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendTask(new x52(getApplicationContext()), null, 16));
            Log.i(TAG, "ads SDK process set up: activity, display, HDMI audio and screen listeners registered");
        } catch (Exception e) {
            Log.e(TAG, "ads SDK process set-up failed", e);
        }
        // showPlaceholder uses bannerView's session and adds to inputView, so it must come after
        // both are built; each of these methods catches its own failures, so the billing logger
        // still starts.
        startAdsSdk();
        showPlaceholder();
        try {
            billingLogger = new TaskHolder(getApplicationContext(), new zzkb());
            Log.i(TAG, "billing logger started");
        } catch (Exception e) {
            Log.e(TAG, "billing logger failed", e);
        }
    }

    /** Runs the ads SDK's initialization steps, as its host does at app start, and logs them. */
    private void startAdsSdk() {
        try {
            Flags flags = new Flags();
            HttpEngineSelector selector = new HttpEngineSelector(flags, () -> null, () -> new HttpEngine("cronet"),
                    () -> new HttpEngine("default"));
            // Each value here is built and invoked only for this log line; a throw from any of
            // them ends the try before the coroutines below are launched.
            Log.i(TAG, "ads SDK: HTTP engine " + ((HttpEngine) new n0(new HttpEngineHolder(selector, null, null), 7).invoke()).name
                    + ", cronet fallback " + new n0(new CronetEngineProvider(null, flags), 8).invoke()
                    + ", startup web view " + new n0(new StartupWebViewSettings(flags), 6).invoke()
                    + ", analytics " + new n0(new FirebaseAnalyticsLoader(new TelemetryReporter(), flags, this), 10).invoke());
            // With the unconfined dispatcher and default start, each launched coroutine runs on
            // this thread until its first suspension, so that early work is done before the log
            // line below reads its state.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            H5GmsgHandler h5 = new H5GmsgHandler(new TelemetryReporter());
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new p_2(h5, "gmsg://h5ads?action=initialize", null, 6));
            // This executor runs each task at once on the calling thread.
            Executor direct = Runnable::run;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new p_2(new AdWebView(this), direct, null, 15));
            w_2 lifecycle = new w_2(new x_2() {
            });
            // The scope is registered against this lifecycle; the log below checks that the
            // lifecycle now has at least one observer.
            new LifecycleCoroutineScopeImpl(lifecycle, Dispatchers.getUnconfined()).register();
            Log.i(TAG, "ads SDK: H5 initialized " + h5.initialized + ", warmup prerender " + WarmupState.prerenderEnabled.get()
                    + ", lifecycle scope observing " + !lifecycle.observers.isEmpty());
        } catch (Throwable t) {
            // Throwable rather than Exception is caught, so errors such as linkage failures in
            // these steps become a warning instead of ending onCreate.
            Log.w(TAG, "ads SDK start failed", t);
        }
        try {
            // This runs even when the steps above failed, inside its own try.
            startComponents();
            Log.i(TAG, "app heartbeat recorded; crash reporting started");
        } catch (Exception e) {
            Log.e(TAG, "components failed to start", e);
        }
    }

    /**
     * Creates the heartbeat controller and crash reporting from their component factories, as a
     * component runtime does at app start, and records today's heartbeat.
     */
    private void startComponents() {
        // An existing controller built for this same application context means this process
        // already built both static objects; a different context falls through and replaces them.
        if (heartBeats != null && heartBeats.context == getApplicationContext()) {
            return;
        }
        // One background thread, registered below under both ExecutorService and Executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The runtime's own executor runs tasks inline on the calling thread; each component is
        // registered under its type, and the heartbeat listener goes into a set.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(getApplicationContext(), Context.class))
                .addComponent(Component.of(new FirebaseApp(getPackageName()), FirebaseApp.class))
                .addComponent(Component.of(new UserAgentSource("app/" + getPackageName(), new GlobalLibraryVersionRegistrar()), UserAgentSource.class))
                .addComponent(Component.intoSet(new HeartBeatListener() {}, HeartBeatListener.class))
                .addComponent(Component.of(new FirebaseInstallationsApi() {}, FirebaseInstallationsApi.class))
                .addComponent(Component.of(executor, ExecutorService.class, Executor.class))
                .build();
        // The heartbeat factory is keyed to Executor, the type the single-thread executor is
        // registered under.
        CallbackAdapter heartBeatFactory = new CallbackAdapter(ComponentKey.of(Executor.class), 0);
        heartBeats = (HeartBeatController) new ProviderFactory(2, runtime, new ComponentSpec(heartBeatFactory)).get();
        heartBeats.flushIfPending();
        ComponentKey executorKey = ComponentKey.of(ExecutorService.class);
        // All three of the registrar's executor keys name ExecutorService, which the runtime holds
        // as the one single-thread executor.
        CrashlyticsRegistrar registrar = new CrashlyticsRegistrar(executorKey, executorKey, executorKey);
        crashReporting = new ProviderFactory(2, runtime, new ComponentSpec(new CallbackAdapter(registrar, 13))).get();
    }

    /**
     * A placement with no ad yet shows the placeholder, which asks the ad network's loader for one;
     * the banner hosts its events. The loader's answer goes to the ad's element handler, whose phases
     * reach the placeholder's listener.
     */
    private void showPlaceholder() {
        try {
            // The first holder wraps the banner session and the viewability listener set in the
            // BannerAdView constructor, so the placeholder works with the banner's events.
            placeholder = new PlaceholderController(this, new SwitchableHolder(bannerView.session.viewabilityListener,
                    bannerView.session, false, 0), new SwitchableHolder(0));
            // The listener and the placeholder refer to each other, and the presenter holds the
            // loader that is asked for the ad.
            PlaceholderListener listener = new PlaceholderListener(placeholder);
            listener.presenter = new PlaceholderPresenter(new AdLoader(), this, placeholder);
            placeholder.listener = listener;
            inputView.addView(placeholder);
            // One attempt, no retries: a no-fill answer fails the placeholder's ad.
            placeholderAd = new app.ads3.AdController("placeholder", listener, new RetryLimiter(0));
            placeholderAd.phaseListener = listener;
            AdElement element = new AdElement("placeholder");
            placeholderAd.add(element);
            // The placement starts empty; its failure field is read after the request and passed
            // on to the retry handler.
            MultiHolder placement = new MultiHolder(0, null, null);
            // The request's follow-up resumes the start once the loader has answered.
            Object followedUp = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> {
                CancellableResume waiting = new CancellableResume(1, n1_2.s(next));
                waiting.prepare();
                listener.onShow(placement, new ValidateStateLambda(new ContinuationCallback(waiting, 0), 0));
                return waiting.awaitResult();
            });
            Log.i(TAG, "placeholder shown for a placement with no ad yet, ad requested, followed up: " + (followedUp == Unit.INSTANCE));
            // The failure is cast to AdError2, so a failure of any other type throws and is logged
            // by the catch below; a null failure is passed on as null.
            new RetryAdHandler(placeholderAd).onLoadFailed(element, (AdError2) placement.failure);
            Log.i(TAG, "placeholder's ad answered " + placement.failure + ": element sets cleared "
                    + (placeholderAd.pending.isEmpty() && placeholderAd.active.isEmpty()) + ", placeholder reset " + (placeholderAd.host == placeholder));
        } catch (Exception e) {
            Log.e(TAG, "placeholder failed", e);
        }
    }
}
