package viewability;

import core.AdError2;

import tracking.ViewabilityEvent;

/**
 * Hears what the viewability tracker sees of an ad's view.
 */
public interface ViewabilityCallback {
    void onViewabilityShown();

    void onViewabilityEvent(ViewabilityEvent event);

    void onViewabilityError(ViewabilityEvent event, AdError2 error);

    void onScreenStateChanged(boolean inScreen);
}
