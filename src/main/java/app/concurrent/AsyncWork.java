package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** Work that starts when called and completes through the future it returns. */
public interface AsyncWork {
    ListenableFuture call();
}
