// Stand-in: a shared multi-kind Runnable of the billing library's internals; kind 11 delivers a loaded
// typeface.
package com.google.android.gms.internal.play_billing;

import android.graphics.Typeface;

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

    /** Kind 11 hands the typeface to the font callback; the other kinds are not used here. */
    @Override
    public void run() {
        if (kind == 11) {
            ((FontCallback) target).onTypefaceRetrieved((Typeface) value);
        }
    }
}
