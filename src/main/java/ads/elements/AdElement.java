package ads.elements;

import ads.render.AdRenderCallback;

/** A rendered element of an ad, which is destroyed when the ad goes. */
public interface AdElement extends AdRenderCallback {
}
