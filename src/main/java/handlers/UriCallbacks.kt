package handlers

import android.net.Uri
import uris.UriRequest

/** Hands a received Uri on, and keeps the registry of the requests still waiting for one. */
class UriCallbacks(val onUri: (Uri) -> Any?, val registry: Registry) {
    /** The pending requests; refresh hands the ones left to onRefresh. */
    class Registry(private val onRefresh: (List<UriRequest>) -> Any?) {
        val requests = ArrayList<UriRequest>()

        fun refresh() {
            onRefresh(requests.toList())
        }
    }
}
