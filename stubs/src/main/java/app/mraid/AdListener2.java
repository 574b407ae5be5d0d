// Stand-in: the listener the MRAID renderer's ad controller reports to.
package app.mraid;

import app.ads.PrivacySheetParams;
import app.callback.ActionCallback;

import errors.ErrorInfo;

public interface AdListener2 {
    void onLoaded(AdController controller);

    void onLoadFailed(AdController controller, ErrorInfo error);

    void onShown(AdController controller);

    void onShowFailed(AdController controller, ErrorInfo error);

    void onExpired(AdController controller, ErrorInfo error);

    void onExpanded(AdController controller);

    void onClosed(AdController controller);

    default void onHidden(AdController controller) {
    }

    void onPlayVideo(AdController controller, String url);

    void onOpenPrivacySheet(AdController controller, PrivacySheetParams params);

    void onOpenBrowser(AdController controller, String url, ActionCallback callback);

    void onOpenStore(AdController controller, String url, ActionCallback callback);

    void onOpenUrl(AdController controller, String url, ActionCallback callback);
}
