package keys;

/** An AES key's size in bytes and its variant. */
public final class KeyParameters {
    public final Integer keySize;
    public final Variant variant;

    public KeyParameters(Integer keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
