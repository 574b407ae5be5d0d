// Stand-in: the Open Measurement session wrapper (outside code): its session, log tag, the view and
// context it refers to, and the delay before a destroyed session's follow-up runs.
package measurement;

import com.iab.omid.library.appodeal.adsession.AdSession;

import java.lang.ref.WeakReference;

public class OmSessionTracker {
    public final String tag;
    public AdSession adSession;
    public WeakReference viewRef;
    public WeakReference contextRef;

    public OmSessionTracker(String tag, AdSession adSession) {
        this.tag = tag;
        this.adSession = adSession;
    }

    public long destroyDelayMillis() {
        return 1000L;
    }
}
