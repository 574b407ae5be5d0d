// Stand-in: a small kind-switched value of the SDK: kinds 25, 26 and 27 name an animation's easing
// (a_3), kind 19 is an XML payload (its markup in b), and get() provides the upload scheduler's
// default settings.
package com.explorestack.protobuf.adcom;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.SchedulerConfig;
import upload.UploadPriority;

public final class d_2 {
    public final int a_3;
    public final Object b;

    public d_2(int kind) {
        this(null, kind);
    }

    public d_2(Object value, int kind) {
        this.b = value;
        this.a_3 = kind;
    }

    public Object get() {
        Map<UploadPriority, ConfigValue> values = new EnumMap<>(UploadPriority.class);
        values.put(UploadPriority.DEFAULT, new ConfigValue(30000L, 86400000L, EnumSet.noneOf(Flag.class)));
        values.put(UploadPriority.HIGHEST, new ConfigValue(1000L, 86400000L, EnumSet.noneOf(Flag.class)));
        values.put(UploadPriority.VERY_LOW, new ConfigValue(86400000L, 86400000L, EnumSet.of(Flag.DEVICE_IDLE)));
        return new SchedulerConfig(values, System::currentTimeMillis);
    }
}
