package app.adcore

/** An ad's media: the urls of its files. */
class MediaAd(@JvmField val mediaFiles: List<String>)
