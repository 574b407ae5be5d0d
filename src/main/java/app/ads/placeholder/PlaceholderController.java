package app.ads.placeholder;

import android.content.Context;

import app.ads3.AdCallbacks;
import app.util.SwitchableHolder;

/** The placeholder that an ad controller's phases drive: its host's callbacks and its log owner. */
public class PlaceholderController extends PlaceholderLayout {
    public final AdCallbacks eventListener;
    public final SwitchableHolder holder;

    public PlaceholderController(Context context, AdCallbacks eventListener, SwitchableHolder holder) {
        super(context);
        this.eventListener = eventListener;
        this.holder = holder;
    }
}
