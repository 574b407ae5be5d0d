// Stand-in for the ad SDK's background start task (io.bidmachine internals): logs that it ran.
package io.bidmachine;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.c5;

public class v0_2 implements Runnable {
    public final int kind;
    public final Context context;
    public final c5 flag;

    public v0_2(int kind, Context context, c5 flag) {
        this.kind = kind;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public void run() {
        Log.d("BidMachine", "background start for " + context.getPackageName());
    }
}
