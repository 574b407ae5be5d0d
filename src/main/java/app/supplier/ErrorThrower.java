package app.supplier;

/** Raises the error it describes instead of returning a value. */
public interface ErrorThrower {
    Object throwError();
}
