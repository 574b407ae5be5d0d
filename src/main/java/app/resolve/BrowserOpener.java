package app.resolve;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.open.OpenResultCallback;

/** Opens a link in the app that views it, and tells the callback whether that worked. */
public class BrowserOpener {
    public void open(Context context, Uri target, OpenResultCallback callback) {
        boolean opened;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            opened = true;
        } catch (ActivityNotFoundException | SecurityException e) {
            opened = false;
        }
        callback.onResult(opened);
    }
}
