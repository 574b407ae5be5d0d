package app.ads;

/**
 * Where a view component sits: its side and size values, the anchors they are bound to, and its
 * z position.
 */
public final class Layout {
    public final float left;
    public final float top;
    public final float leftMultiplier;
    public final float topMultiplier;
    public final LayoutAnchor rightAnchor;
    public final LayoutAnchor bottomAnchor;
    public final LayoutAnchor centerXAnchor;
    public final LayoutAnchor centerYAnchor;
    public final LayoutAnchor widthAnchor;
    public final LayoutAnchor heightAnchor;
    public final float right;
    public final float bottom;
    public final float centerX;
    public final float centerY;
    public final float width;
    public final float height;
    public final int position;

    public Layout(float left, float top, float leftMultiplier, float topMultiplier, LayoutAnchor rightAnchor,
            LayoutAnchor bottomAnchor, LayoutAnchor centerXAnchor, LayoutAnchor centerYAnchor, LayoutAnchor widthAnchor,
            LayoutAnchor heightAnchor, float right, float bottom, float centerX, float centerY, float width, float height,
            int position) {
        this.left = left;
        this.top = top;
        this.leftMultiplier = leftMultiplier;
        this.topMultiplier = topMultiplier;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        this.centerXAnchor = centerXAnchor;
        this.centerYAnchor = centerYAnchor;
        this.widthAnchor = widthAnchor;
        this.heightAnchor = heightAnchor;
        this.right = right;
        this.bottom = bottom;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.position = position;
    }
}
