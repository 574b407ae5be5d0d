// Stand-in: Play services measurement's callback binder (outside code): the remote side answers
// through it, and it completes the task.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class u3_2 extends Binder implements IInterface {
    public final TaskCompletionSource source;

    public u3_2(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
