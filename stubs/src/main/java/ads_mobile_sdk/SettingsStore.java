// Stand-in: the settings an ad sets on the SDK's web view.
package ads_mobile_sdk;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SettingsStore {
    /** The delegated properties, by index; 3 is the dark mode flag. */
    public static final KProperty[] $$delegatedProperties = {null, null, null,
            new MutablePropertyReference1Impl(SettingsStore.class, "darkMode", "getDarkMode()Z", 0)};

    public AdDataHolder adData;
    public ScreenOptions screenOptions;
    public final ReadWriteProperty<Object, Boolean> darkModeState = Delegates.INSTANCE.notNull();
}
