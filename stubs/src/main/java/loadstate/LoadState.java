// Stand-in: an SDK's load state (outside code): the last result and URI.
package loadstate;

import android.net.Uri;

public class LoadState {
    public Object result;
    public Uri uri;
}
