package extensions;

import java.lang.reflect.Constructor;

/** Loads the constructor of an optional extension class, which may be absent. */
public class ExtensionLoader {
    private final String className;
    private final Class<?>[] parameterTypes;

    public ExtensionLoader(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    /** ClassNotFoundException when the extension is absent. */
    public Constructor<?> loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(parameterTypes);
    }
}
