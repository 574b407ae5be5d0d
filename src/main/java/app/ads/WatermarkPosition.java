package app.ads;

/**
 * Six watermark positions: left, center and right along the top and the bottom.
 */
public enum WatermarkPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT;
}
