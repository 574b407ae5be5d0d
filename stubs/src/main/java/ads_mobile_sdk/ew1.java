// Stand-in: the ads SDK's debug overlay (outside code): c is its container, d tells it is closed.
package ads_mobile_sdk;

import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class ew1 {
    public final FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean(false);

    public ew1(FrameLayout container) {
        this.c = container;
    }
}
