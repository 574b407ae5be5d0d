// Stand-in: Crashlytics' sessions subscriber: a is its data collection switch.
package com.google.firebase.crashlytics.internal.common;

/**
 * The collection switch is fixed at construction, unlike Crashlytics' changeable data-collection
 * arbiter.
 */
public final class CrashlyticsAppQualitySessionsSubscriber {
    public final DataCollection a;

    public CrashlyticsAppQualitySessionsSubscriber(boolean automaticDataCollection) {
        this.a = new DataCollection(automaticDataCollection);
    }

    public static final class DataCollection {
        private final boolean enabled;

        DataCollection(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isAutomaticDataCollectionEnabled() {
            return enabled;
        }
    }
}
