package app.platform;

import android.os.Build;

/** Facts about the device. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
