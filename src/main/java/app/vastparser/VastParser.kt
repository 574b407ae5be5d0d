package app.vastparser

import android.content.Context
import android.util.Xml
import app.ads.LoadType
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * Reads a VAST document's media files. With the stream load type a file delivered by streaming is
 * preferred; otherwise a progressive one; failing both, the first file.
 */
class VastParser {
    var loadType: LoadType = LoadType.FullLoad
    var document: Document? = null

    fun parse(context: Context, source: String, listener: ((Document) -> Unit)?) {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(source))
        val files = ArrayList<MediaFile>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "MediaFile") {
                val delivery = parser.getAttributeValue(null, "delivery")
                files.add(MediaFile(parser.nextText().trim(), delivery))
            }
        }
        val wanted = if (loadType == LoadType.StreamLoad) "streaming" else "progressive"
        val parsed = Document(files.firstOrNull { it.delivery == wanted } ?: files.firstOrNull())
        document = parsed
        listener?.invoke(parsed)
    }

    class Document(@JvmField val mediaFile: MediaFile?)

    class MediaFile(@JvmField val url: String, @JvmField val delivery: String?)
}
