package io.bidmachine;

import collecting.CollectedItem;

/** Hands each collected parameter on to its listener. */
public class CollectedItemForwarder {
    public final Listener listener;

    public CollectedItemForwarder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onCollected(CollectedItem item);
    }
}
