package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

/** A future that is already cancelled: what a task that may not run any more gives. */
public final class DoneFuture extends AbstractFuture<Object> {
    public static final DoneFuture INSTANCE = new DoneFuture();

    public DoneFuture() {
        cancel(false);
    }
}
