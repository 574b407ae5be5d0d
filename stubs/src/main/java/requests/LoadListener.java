// Stand-in: the SDK's loader listener, told when a queued load request finishes or is cancelled.
package requests;

import android.net.Uri;

import results.LoadResult;

public interface LoadListener {
    void onLoaded(LoadRequest request, Uri uri, LoadResult result);

    void onCanceled(LoadRequest request);
}
