package app.ads;

public final class Weight {
    public final float weight;
    public final ImageSource filter;
    public final Target mode;
    public final boolean enabled;

    public Weight(float weight, ImageSource filter, Target mode) {
        this.weight = weight;
        this.filter = filter;
        this.mode = mode;
        // True only for a RoomSource filter whose db.a is set; any other filter or null gives
        // false.
        this.enabled = filter instanceof RoomSource && ((RoomSource) filter).db.a;
    }
}
