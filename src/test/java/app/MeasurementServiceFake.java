package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.internal.measurement.zzmw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays Play services' part for the measurement client: its service broker hands the client the
 * measurement service, a binder that keeps each transaction's code and a copy of what it read past
 * the interface token.
 */
public final class MeasurementServiceFake extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    public final List<Integer> codes = new ArrayList<>();
    public final List<Parcel> reads = new ArrayList<>();
    public zzmw client;

    /**
     * Play services' supervisor keeps one binding to the broker for the process, so the broker
     * hands out the service of the latest connect.
     */
    private static MeasurementServiceFake current;
    private static final Binder BROKER = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            IBinder callbacks = data.readStrongBinder();
            ((IGmsCallbacks) callbacks.queryLocalInterface("com.google.android.gms.common.internal.IGmsCallbacks"))
                    .onPostInitComplete(0, current, null);
            reply.writeNoException();
            return true;
        }
    };

    private MeasurementServiceFake() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        Parcel read = Parcel.obtain();
        read.appendFrom(data, data.dataPosition(), data.dataAvail());
        read.setDataPosition(0);
        codes.add(code);
        reads.add(read);
        reply.writeNoException();
        return true;
    }

    /** Binds a new measurement client to a new service and returns the service once they are connected. */
    public static MeasurementServiceFake connect(Context context) {
        MeasurementServiceFake service = new MeasurementServiceFake();
        current = service;
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.google.android.gms", "MeasurementService"), BROKER);
        boolean[] connected = new boolean[1];
        zzmw client = new zzmw(context, Looper.getMainLooper(), new BaseGmsClient.BaseConnectionCallbacks() {
            @Override
            public void onConnected(android.os.Bundle hint) {
                connected[0] = true;
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        }, result -> {
            throw new AssertionError(result.toString());
        });
        client.connect(result -> client.getRemoteService(null, Collections.emptySet()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("client connected", connected[0]);
        service.client = client;
        return service;
    }
}
