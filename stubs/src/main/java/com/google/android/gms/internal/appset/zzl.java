// Stand-in: Play services app-set client (outside code) under the short names the code uses: a is
// its context, a(context) the preferences the app set ID is kept in. It takes the place of the
// served library's class of this name, whose members go by other short names.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class zzl {
    public final Context a;

    public zzl(Context context) {
        this.a = context;
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
