// Stand-in: Play services app-set client (outside code) under the short names the code uses: a is
// its context, a(context) the preferences the app set ID is kept in. The served library's client
// of this simple name keeps its own package and members.
package appset;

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
