package uris

import android.net.Uri

/** Answers a request with the Uri it asked for. */
fun interface UriRequestHandler {
    fun handle(request: UriRequest, uri: Uri)
}
