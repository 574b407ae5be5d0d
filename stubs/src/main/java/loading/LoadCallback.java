// Stand-in: the ad SDK's load callback; processHolder holds the ad process it loads for, failure
// the last failure it heard of.
package loading;

public class LoadCallback {
    public final Object processHolder;
    public volatile Object failure;

    public LoadCallback(Object processHolder) {
        this.processHolder = processHolder;
    }

    public void onFailed(loaders.AdLoader loader, model.AdInfo info, core.AdError2 error) {
        failure = error;
    }
}
