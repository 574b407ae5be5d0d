// Stand-in: the ad SDK's image loader that image targets report to.
package support;

public final class ImageHandler {
}
