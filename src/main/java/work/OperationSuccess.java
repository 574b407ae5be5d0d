package work;

import status.OperationState;

/** The operation ended well. */
public final class OperationSuccess extends OperationState {
    public OperationSuccess() {
        super("SUCCESS");
    }
}
