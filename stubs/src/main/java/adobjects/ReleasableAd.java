// Stand-in: the ad SDK's loaded ad that holds resources until released.
package adobjects;

public class ReleasableAd {
    public boolean released;

    public void release() {
        released = true;
    }
}
