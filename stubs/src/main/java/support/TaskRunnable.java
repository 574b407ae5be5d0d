// Stand-in: Play services measurement's merged runnable (outside code); code 0 binds the
// measurement service through the connection.
package support;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zzmz;

public final class TaskRunnable implements Runnable {
    private final zzmz connection;
    private final int code;

    public TaskRunnable(zzmz connection, int code) {
        this.connection = connection;
        this.code = code;
    }

    @Override
    public void run() {
        connection.s(new ComponentName(connection.a_3.a_3, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
