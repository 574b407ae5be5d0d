package utils;

/**
 * Receives the outcome of a request: its result or its error.
 */
public interface Callback {
    void onSuccess(Object result);

    void onError(Object error);
}
