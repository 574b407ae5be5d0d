package app.vast

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference

/**
 * A VAST video to fetch: the context it is for, the VAST document, the folder the video is stored
 * in, the client that opens a url, and who hears of the stored file.
 */
class VastVideoRequest(
    @JvmField val contextRef: WeakReference<Context>,
    @JvmField val source: String,
    @JvmField val storage: File,
    @JvmField val client: (String) -> InputStream,
    @JvmField val listener: ((Uri) -> Unit)?,
)
