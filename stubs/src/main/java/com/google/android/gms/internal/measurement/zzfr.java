// Stand-in: Play services measurement's store (outside code): the app's measurement SQLite
// database with its trigger_uris table; a_3 is the app.
package com.google.android.gms.internal.measurement;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzii;
import com.google.android.gms.measurement.internal.zzof;

public final class zzfr extends zzhv {
    public final zzii a_3;
    private SQLiteDatabase database;

    public zzfr(zzof service) {
        super(service);
        this.a_3 = service.app;
    }

    public void u() {
    }

    public void g() {
    }

    public void i() {
    }

    /** The database can be had. */
    public boolean V() {
        return Z() != null;
    }

    public SQLiteDatabase Z() {
        if (database == null) {
            database = SQLiteDatabase.openOrCreateDatabase(a_3.a_3.getDatabasePath("google_app_measurement.db"), null);
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
        return database;
    }
}
