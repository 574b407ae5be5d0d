/*
 * Holds one catalog: a sequence number, a background Weight, lists of ads, controls, methods and
 * state groups, and an events map, all set once in the constructor.
 */
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Catalog {
    public final int sequence;
    public final Weight background;
    /**
     * The lists and the map are kept by reference, so later changes the caller makes to them show
     * through this object.
     */
    public final List ads;
    public final List controls;
    public final List methods;
    public final Map events;
    public final List stateGroups;

    /**
     * Every collection argument, including customParams, must be non-null: each getClass() throws
     * NullPointerException on null. sequence and background are not checked.
     */
    public Catalog(int sequence, Weight background, ArrayList ads, ArrayList controls, ArrayList methods, HashMap events, HashMap customParams, ArrayList stateGroups) {
        ads.getClass();
        controls.getClass();
        methods.getClass();
        events.getClass();
        customParams.getClass();
        stateGroups.getClass();
        this.sequence = sequence;
        this.background = background;
        this.ads = ads;
        this.controls = controls;
        this.methods = methods;
        this.events = events;
        this.stateGroups = stateGroups;
    }
}
