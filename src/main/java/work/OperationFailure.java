/*
 * Failed operation state holding its throwable; its text is "FAILURE (" plus the message, giving
 * "FAILURE (null)" when there is none.
 */
package work;

import status.OperationState;

/** The operation failed with the throwable. */
public final class OperationFailure extends OperationState {
    public final Throwable throwable;

    public OperationFailure(Throwable throwable) {
        super("FAILURE (" + throwable.getMessage() + ")");
        this.throwable = throwable;
    }
}
