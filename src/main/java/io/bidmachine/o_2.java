package io.bidmachine;

import collecting.CollectedItem;

/** Hands each collected parameter on to its listener d. */
public class o_2 {
    public final Listener d;

    public o_2(Listener d) {
        this.d = d;
    }

    public interface Listener {
        void onCollected(CollectedItem item);
    }
}
