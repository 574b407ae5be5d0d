package app.ads3;

import event.AdEventType;

/**
 * Maps the ordinals of {@link AdEventType} to the case numbers used when switching on it.
 */
public abstract class SwitchMapHolder {

    public static final int[] switchMap;

    static {
        // Entries left unset stay 0, so case numbers start at 1 and 0 matches no case.
        final int[] map = new int[AdEventType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        switchMap = map;
    }
}
