// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult under another name: a
// result known at launch, without starting an activity.
package launch;

public final class LaunchRequest {
    public final Object value;

    public LaunchRequest(Object value) {
        this.value = value;
    }
}
