package app.dispatch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import logging.LogRequest;

import reporting.Reporter;

import runtime.TransportTarget;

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

        /** The payloads scheduled, in their sent form. */
        public final List<Object> scheduled = new ArrayList<>();

        /** Turns the event's payload into its sent form and queues it. */
        @Override
        public void schedule(LogRequest request, values.Callback callback) {
            Exception failure = null;
            try {
                scheduled.add(transformer.invoke(request.payload));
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

    private TransportRegistry(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRegistry.class) {
                if (instance == null) {
                    instance = new TransportRegistry(context.getApplicationContext());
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
