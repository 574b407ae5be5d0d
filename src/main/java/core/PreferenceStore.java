package core;

import shared.Holder;

/** The app's default preferences, once the SDK has been given them. */
public final class PreferenceStore {
    public Holder preferences;
}
