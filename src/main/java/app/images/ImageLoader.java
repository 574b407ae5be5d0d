package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.ads.ResolvedSource;
import app.tasks.TaskScope;

import java.io.IOException;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads images from their URIs (files and content) in its scope.
 */
public final class ImageLoader extends TaskScope {
    public final Context context;

    public ImageLoader(Context context, CoroutineScope scope) {
        super(scope);
        this.context = context;
    }

    /** The image, or null when it can't be read or decoded. */
    public Bitmap load(ResolvedSource source) {
        try (InputStream in = context.getContentResolver().openInputStream(source.uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
