// Stand-in: kotlin's boxed Result under the name the code uses: the value a body gave, which may
// itself be a FailureResult.
package core;

public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
