package app.ads;

public final class Weight {
    public final float alpha;
    public final ImageSource fill;
    public final Target placeholder;
    public final boolean deferred;

    public Weight(float alpha, ImageSource fill, Target placeholder) {
        this.alpha = alpha;
        this.fill = fill;
        this.placeholder = placeholder;
        // True only for a RoomSource fill whose fill.a is set; any other fill or null gives false.
        this.deferred = fill instanceof RoomSource && ((RoomSource) fill).fill.a;
    }
}
