// Stand-in: the User Messaging Platform's built component (outside code).
package com.google.android.gms.internal.consent_sdk;

public final class p0 {
    public final c_2 form;
    public final zzbs parameters;

    public p0(c_2 form, zzbs parameters) {
        this.form = form;
        this.parameters = parameters;
    }
}
