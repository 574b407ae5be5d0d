// Stand-in: a shared multi-kind Runnable of the billing library's internals; kind 8 removes the hsdp
// loading panel's loading view, kind 11 delivers a loaded typeface.
package com.google.android.gms.internal.play_billing;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import app.ads.adapter.AdBridge;
import app.fontsupport.FontCallback;

public final class c0 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public c0(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /** Kinds 8 and 11 act; the other kinds are not used here. */
    @Override
    public void run() {
        if (kind == 8) {
            View view = (View) value;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ((AdBridge) target).secondary = null;
        } else if (kind == 11) {
            ((FontCallback) target).onTypefaceRetrieved((Typeface) value);
        }
    }
}
