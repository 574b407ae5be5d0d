// Stand-in: the ads SDK's touch signal handler (outside code).
package gestures;

import android.view.MotionEvent;

import ads_mobile_sdk.wo3;

public interface TouchHandler {
    void handleTouch(MotionEvent event) throws wo3;
}
