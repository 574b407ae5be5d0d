package app.ads;

/**
 * Where a view component sits: its size with the multipliers, the anchors its sides are bound to,
 * its side and centre values, and its z position.
 */
public final class Layout {
    public final float width;
    public final float height;
    public final float widthMultiplier;
    public final float heightMultiplier;
    public final LayoutAnchor leftAnchor;
    public final LayoutAnchor topAnchor;
    public final LayoutAnchor rightAnchor;
    public final LayoutAnchor bottomAnchor;
    public final LayoutAnchor centerXAnchor;
    public final LayoutAnchor centerYAnchor;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float centerX;
    public final float centerY;
    public final int position;

    public Layout(float width, float height, float widthMultiplier, float heightMultiplier, LayoutAnchor leftAnchor,
            LayoutAnchor topAnchor, LayoutAnchor rightAnchor, LayoutAnchor bottomAnchor, LayoutAnchor centerXAnchor,
            LayoutAnchor centerYAnchor, float left, float top, float right, float bottom, float centerX, float centerY,
            int position) {
        this.width = width;
        this.height = height;
        this.widthMultiplier = widthMultiplier;
        this.heightMultiplier = heightMultiplier;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        this.centerXAnchor = centerXAnchor;
        this.centerYAnchor = centerYAnchor;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = centerX;
        this.centerY = centerY;
        this.position = position;
    }
}
