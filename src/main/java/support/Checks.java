package support;

import extensions.ExtensionLoader;

/** An extension loader, and the check that fails a conversion with no mapping. */
public final class Checks extends ExtensionLoader {
    public Checks(String className, Class<?>... parameterTypes) {
        super(className, parameterTypes);
    }

    /** Throws: the value has no mapping. */
    public static void failConversion(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
