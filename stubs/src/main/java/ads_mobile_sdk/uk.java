// Stand-in: the next-gen ads SDK's web message listener (outside code). It hands each message
// from the page to its owner's log.
package ads_mobile_sdk;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

public final class uk implements WebViewCompat.WebMessageListener {
    public final Object owner;

    public uk(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        Log.d("OMIDLIB", "message from " + sourceOrigin + ": " + message.getData());
    }
}
