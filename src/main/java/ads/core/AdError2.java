package ads.core;

/** An error reported to an ad callback. */
public class AdError2 {
}
