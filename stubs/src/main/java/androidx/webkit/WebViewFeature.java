// Stand-in: androidx.webkit's feature check. The platform WebView here offers no androidx.webkit
// feature, so every check answers false.
package androidx.webkit;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean a(String feature) {
        return false;
    }
}
