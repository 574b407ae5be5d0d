package app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.view.BannerAdView;

import app.ads3.AdSession;

import ads_mobile_sdk.x52;

import app.ads.task.SuspendTask;
import app.input.UnityInputView;

import coroutines.CoroutineUtilsKt;

import com.unity3d.player.UnityPlayerForActivityOrService;

import io.bidmachine.SdkConfig;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The program's start: shows the player, wrapped in the view that forwards input to it.
 */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";

    public UnityInputView inputView;
    public BannerAdView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputView = new UnityInputView(this, new UnityPlayerForActivityOrService(this));
        setContentView(inputView);
        Log.i(TAG, "player view shown");
        bannerView = new BannerAdView(this, new AdSession("banner", null));
        inputView.addView(bannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        Log.i(TAG, "banner view shown at the bottom");
        try {
            SdkConfig.getInstance().initialize(this);
            Log.i(TAG, "ad SDK initialized: init response applied, crash and ANR tracking set from it");
        } catch (Exception e) {
            Log.e(TAG, "ad SDK initialization failed", e);
        }
        try {
            CoroutineUtilsKt.blockingRun(EmptyCoroutineContext.INSTANCE, new SuspendTask(new x52(getApplicationContext()), null, 16));
            Log.i(TAG, "ads SDK process set up: activity, display, HDMI audio and screen listeners registered");
        } catch (Exception e) {
            Log.e(TAG, "ads SDK process set-up failed", e);
        }
    }
}
