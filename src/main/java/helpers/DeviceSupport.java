package helpers;

import android.os.Build;

/** The device's Android API level. */
public final class DeviceSupport {
    public static final int version = Build.VERSION.SDK_INT;

    private DeviceSupport() {
    }
}
