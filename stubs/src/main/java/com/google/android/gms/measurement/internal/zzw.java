// Stand-in: Play services measurement's session task (outside code): a.t() is the session whose
// timeout l sets.
package com.google.android.gms.measurement.internal;

public final class zzw {
    public final Owner a = new Owner();

    public static final class Owner {
        private final Session session = new Session();

        public Session t() {
            return session;
        }
    }

    public static final class Session {
        public long timeout;

        public void l(Long timeout) {
            this.timeout = timeout;
        }
    }
}
