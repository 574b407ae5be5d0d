// Stand-in: Play services measurement's preferences (outside code): h is the first-open time.
package com.google.android.gms.measurement.internal;

public final class zznb extends zzhv {
    public final LongPreference h = new LongPreference();

    public zznb(zzof service) {
        super(service);
    }

    public static final class LongPreference {
        private long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }
}
