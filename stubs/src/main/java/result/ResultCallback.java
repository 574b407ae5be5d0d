// Stand-in for androidx.activity's ActivityResultCallback under another name; hands on to it.
package result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
}
