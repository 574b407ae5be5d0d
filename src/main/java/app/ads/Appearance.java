package app.ads;

/**
 * How a view component looks. Boxed values are null when the configuration leaves them unset.
 */
public final class Appearance {
    public final Weight background;
    public final boolean visible;
    public final boolean clickable;
    public final Float opacity;
    public final Float fontSize;
    public final FontStyle fontStyle;
    public final boolean outlined;
    public final Float strokeWidth;
    public final Integer strokeColor;
    public final Integer fillColor;
    public final Integer shadowColor;
    public final Padding padding;
    public final Float cornerRadius;
    public final int numberOfLines;
    public final Float lineSpacing;
    public final Alignment alignment;

    public Appearance(Weight background, boolean visible, boolean clickable, Float opacity, Float fontSize,
            FontStyle fontStyle, boolean outlined, Float strokeWidth, Integer strokeColor, Integer fillColor,
            Integer shadowColor, Padding padding, Float cornerRadius, int numberOfLines, Float lineSpacing,
            Alignment alignment) {
        this.background = background;
        this.visible = visible;
        this.clickable = clickable;
        this.opacity = opacity;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.outlined = outlined;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.shadowColor = shadowColor;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.numberOfLines = numberOfLines;
        this.lineSpacing = lineSpacing;
        this.alignment = alignment;
    }

    /**
     * The default appearance for a component whose configuration has none: visible, clickable,
     * centered, with every other value unset. The bits of defaults select the defaulted values;
     * all of them are defaulted here.
     */
    public Appearance(int defaults, Object marker) {
        this(null, true, true, null, null, null, false, null, null, null, null, null, null, 0, null, Alignment.Center);
    }
}
