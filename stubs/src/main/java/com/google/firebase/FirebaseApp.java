// Stand-in for Firebase's app (firebase-common is not on the class path): its name is the
// persistence key; b gives the preferences that hold its data-collection settings.
package com.google.firebase;

import android.content.Context;
import android.content.SharedPreferences;

public class FirebaseApp {
    private final String name;

    public FirebaseApp(String name) {
        this.name = name;
    }

    public String getPersistenceKey() {
        return name;
    }

    public static SharedPreferences b(FirebaseApp app, Context context) {
        return context.getSharedPreferences("firebase-data-collection-" + app.getPersistenceKey(), Context.MODE_PRIVATE);
    }
}
