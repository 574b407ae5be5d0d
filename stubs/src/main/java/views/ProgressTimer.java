// Stand-in: the ad SDK's countdown of a view: elapsed of duration milliseconds.
package views;

import android.view.View;

import app.mraid.ProgressOwner;

public final class ProgressTimer {
    public final ProgressOwner owner;
    public final View view;
    public final long duration;
    public long elapsed;

    public ProgressTimer(ProgressOwner owner, View view, long duration) {
        this.owner = owner;
        this.view = view;
        this.duration = duration;
    }
}
