package keys;

/** How a key's output is prefixed. */
public enum Variant {
    NO_PREFIX,
    TINK
}
