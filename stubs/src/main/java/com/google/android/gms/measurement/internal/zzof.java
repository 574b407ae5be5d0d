// Stand-in: Play services measurement's upload service (outside code): it holds its components; s
// counts those initialized and t those expected; O() starts an upload.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzgf;
import com.google.android.gms.internal.measurement.zzhe;

import java.util.concurrent.atomic.AtomicBoolean;

import support.Dispatcher;
import support.Scheduler;
import upload.UploadController;

public final class zzof {
    public final zzii app;
    public zzhv l;
    public zzfr c;
    public zzie a_3 = new zzie();
    public zznb i;
    public Dispatcher f;
    public Scheduler h;
    public zzhe e;
    public UploadController d;
    public int s;
    public int t = 6;
    public final AtomicBoolean n = new AtomicBoolean();
    public int uploads;
    private final zzgf worker = new zzgf();
    private final zzhf log = new zzhf();
    private final Config config = new Config();

    public zzof(zzii app) {
        this.app = app;
    }

    public zzgf e() {
        return worker;
    }

    public zzhf c() {
        return log;
    }

    public Clock d() {
        return DefaultClock.getInstance();
    }

    public Config f0() {
        return config;
    }

    public void O() {
        uploads++;
    }

    public static void V(Object component) {
        zzii.m(component);
    }

    public static final class Config {
        public Object d;

        public int o(String app, zzgn flag) {
            return ((Number) flag.a(null)).intValue();
        }
    }
}
