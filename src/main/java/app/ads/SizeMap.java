package app.ads;

/**
 * The switch table of an image's scale mode, by ordinal: none 1, to fill 2, aspect fill 3, aspect
 * fit 4.
 */
public final class SizeMap {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4};
}
