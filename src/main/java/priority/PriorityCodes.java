package priority;

import transport.DeliveryPriority;

/** The number a delivery priority is stored as. */
public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static int toInt(DeliveryPriority priority) {
        return priority.ordinal();
    }
}
