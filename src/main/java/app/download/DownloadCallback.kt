package app.download

import android.net.Uri

/** Names the file a download is written to: kind 28, the one the code builds, after the url's last path segment. */
class DownloadCallback(private val kind: Int) : (String) -> String {
    override fun invoke(url: String): String = Uri.parse(url).lastPathSegment ?: "download-$kind"
}
