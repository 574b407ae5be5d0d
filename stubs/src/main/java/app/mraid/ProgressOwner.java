// Stand-in: the MRAID ad's countdown owner; controller is the ad's controller.
package app.mraid;

public final class ProgressOwner {
    public final AdController controller;

    public ProgressOwner(AdController controller) {
        this.controller = controller;
    }
}
