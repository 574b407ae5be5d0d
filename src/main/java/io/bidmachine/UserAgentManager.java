package io.bidmachine;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The User-Agent the SDK sends: the WebView's default one, or the system's HTTP agent when no
 * WebView can be had.
 */
public final class UserAgentManager {
    private UserAgentManager() {
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent");
        }
    }
}
