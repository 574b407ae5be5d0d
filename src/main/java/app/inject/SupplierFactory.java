package app.inject;

/** Makes a new instance each time it is asked. */
public interface SupplierFactory {
    Object get();
}
