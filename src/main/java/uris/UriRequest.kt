package uris

/** A request for a Uri, answered through its handler. */
class UriRequest(val handler: Any?)
