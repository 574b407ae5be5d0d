// Stand-in: kotlin's failed Result under the name the code uses: the exception it holds.
package core;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
