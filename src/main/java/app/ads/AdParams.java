package app.ads;

/**
 * The parameters an ad is requested and rendered with.
 */
public class AdParams {
}
