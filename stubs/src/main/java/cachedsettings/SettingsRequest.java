// Stand-in: Crashlytics' settings request (outside code): the app's instance id.
package cachedsettings;

public final class SettingsRequest {
    public final String instanceId;

    public SettingsRequest(String instanceId) {
        this.instanceId = instanceId;
    }
}
