package app.context;

import android.app.Activity;
import android.content.Context;

import app.activity.ActivityTracker;

public final class ContextResolver {
    private ContextResolver() {
    }

    /** The context to show UI for the ad from: an activity given, else the one in front, else context. */
    public static Context resolve(Context context, Object ad) {
        if (context instanceof Activity) {
            return context;
        }
        Object front = ActivityTracker.current.get();
        return front instanceof Activity ? (Activity) front : context;
    }
}
