// Stand-in: Firebase Analytics' logger of the events that Crashlytics records.
package app.ads;

import android.os.Bundle;

/**
 * Logs an analytics event for the app's crash reporter.
 */
public interface OriginEventLogger {
    void v(Bundle params);
}
