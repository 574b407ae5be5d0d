package inject;

/** Makes the instance it provides. */
public interface Factory {
    Object get();
}
