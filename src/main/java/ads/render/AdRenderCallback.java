/*
 * Callback for rendered ads: implementers must handle ad events and destroy, while show, hide,
 * attach and click simulation default to doing nothing.
 */
package ads.render;

import android.view.ViewGroup;

import app.events.AdEvent;
import app.input.ClickEvent;

public interface AdRenderCallback {

    public abstract void onAdEvent(AdEvent event);

    public abstract void destroy();

    public default void onShown() {
    }

    public default void onHidden() {
    }

    public default void attach(ViewGroup parent) {
    }

    public default void simulateClick(ClickEvent event) {
    }
}
