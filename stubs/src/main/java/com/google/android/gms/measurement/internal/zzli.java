// Stand-in: Play services measurement's event logger (outside code): G logs an event by name.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class zzli {
    public final List<String> events = new ArrayList<>();

    public void G(String name) {
        events.add(name);
    }
}
