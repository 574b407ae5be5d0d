package app.ads;

/**
 * The switch table of a GradientType, by ordinal: Linear 1, Radial 2, Bilinear 3.
 */
public final class GradientTypeMap {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3};
}
