package app.ads;

/**
 * The switch table of a SwipeDirection, by ordinal: LeftRight 1, TopBottom 2, RightLeft 3,
 * BottomTop 4.
 */
public final class SwipeDirectionMap {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4};
}
