// Stand-in for Firebase Remote Config's connector, which Crashlytics may use when it is present.
package remoteconfig;

public interface RemoteConfigInterop {
}
