package app.dispatch;

import android.content.Context;

import java.util.HashMap;

import app.net.CallbackDispatcher;
import app.timing.ClockSource;

import kotlin.jvm.functions.Function1;

import logging.LogRequest;

import persistence.SqlEventStore;
import persistence.StoreConfig;

import reporting.Reporter;

import runtime.EncodedBody;
import runtime.EventRecordBuilder;
import runtime.TransportTarget;

import scheduling.EventScheduler;
import scheduling.WorkScheduler;

import transport.PayloadEncoding;

/** The event transport, set up once per process; it hands out transports to a destination. */
public final class TransportRegistry {
    /** Sends one named kind of event, turned into its payload by the transformer. */
    public static final class Transport implements Reporter {
        public final TransportTarget target;
        public final String name;
        public final PayloadEncoding encoding;
        public final Function1<Object, Object> transformer;

        Transport(TransportTarget target, String name, PayloadEncoding encoding, Function1<Object, Object> transformer) {
            this.target = target;
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        /**
         * Turns the event's payload into its sent form and stores the event for upload (kind 11,
         * which books the upload job); the callback hears of any failure.
         */
        @Override
        public void schedule(LogRequest request, values.Callback callback) {
            Exception failure = null;
            try {
                EventRecordBuilder event = new EventRecordBuilder();
                event.transportName = name;
                event.eventMillis = new ClockSource(24).getTime();
                event.uptimeMillis = new ClockSource(23).getTime();
                event.payload = new EncodedBody(encoding, (byte[]) transformer.invoke(request.payload));
                event.metadata = new HashMap<>();
                new CallbackDispatcher(11, getInstance().scheduler, target, event.build()).execute();
            } catch (RuntimeException e) {
                failure = e;
            }
            callback.onSchedule(failure);
        }
    }

    /** Makes transports to one destination. */
    public static final class Factory {
        private final TransportTarget target;

        Factory(TransportTarget target) {
            this.target = target;
        }

        public Transport getTransport(String name, PayloadEncoding encoding, Function1<Object, Object> transformer) {
            return new Transport(target, name, encoding, transformer);
        }
    }

    private static volatile TransportRegistry instance;

    public final Context context;
    /** The process's one event store and upload scheduler. */
    public final EventScheduler scheduler;

    private TransportRegistry(Context context) {
        this.context = context;
        this.scheduler = new EventScheduler(new SqlEventStore(context, "com.google.android.datatransport.events",
                StoreConfig.DEFAULT, new ClockSource(24), context::getPackageName), new WorkScheduler(context));
    }

    /** One registry an application: a new application (as each Robolectric test makes) gets its own store. */
    public static void initialize(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            synchronized (TransportRegistry.class) {
                if (instance == null || instance.context != application) {
                    instance = new TransportRegistry(application);
                }
            }
        }
    }

    public static TransportRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory newFactory(TransportTarget target) {
        return new Factory(target);
    }
}
