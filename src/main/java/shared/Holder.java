package shared;

/** Holds one value, set later or shared with a lambda. */
public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
