package app.targets;

import runtime.TransportTarget;

import transport.DeliveryPriority;

/** The destinations events are sent to. */
public final class TransportTargets {
    private TransportTargets() {
    }

    public static final TransportTarget DEFAULT = new TransportTarget("cct", null, DeliveryPriority.DEFAULT);
}
