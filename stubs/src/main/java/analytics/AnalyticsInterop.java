// Stand-in for Firebase's analytics connector, which Crashlytics may use when it is present.
package analytics;

public interface AnalyticsInterop {
}
