// Stand-in: the ad SDK's load callback; processHolder holds the ad process it loads for.
package loading;

public final class LoadCallback {
    public final Object processHolder;

    public LoadCallback(Object processHolder) {
        this.processHolder = processHolder;
    }
}
