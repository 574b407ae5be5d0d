package logging;

/** Makes a log message only when it is logged. */
public interface MessageSupplier {
    Object get();
}
