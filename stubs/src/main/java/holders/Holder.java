// Stand-in: the ad SDK's holder of a loading ad.
package holders;

public final class Holder {
}
