package work;

import status.OperationState;

/** A work operation, whose state goes from in progress to success or failure. */
public interface WorkOperation {
    OperationState IN_PROGRESS = new OperationState("IN_PROGRESS");
}
