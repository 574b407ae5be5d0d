// Stand-in: the ad network's info on an ad (outside code).
package model;

public class AdInfo {
    public final String id;

    public AdInfo(String id) {
        this.id = id;
    }
}
