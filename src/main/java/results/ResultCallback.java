package results;

import core.AdError2;

/** Receives the outcome of a fetch: its result or its error. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(AdError2 error);
}
