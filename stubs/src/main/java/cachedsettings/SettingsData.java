// Stand-in: Crashlytics' parsed settings (outside code): when they expire.
package cachedsettings;

public final class SettingsData {
    public final long expiresAt;

    public SettingsData(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
