// Stand-in: the media library's WebVTT pieces: a style rule (b_2), a cue (c_2), the cue parser
// (h_2), the header check (i_2) and the parsed subtitle (j_2).
package pe

import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

/** A ::cue rule: a id, b tag, c classes, d voice; -1 or false mean a property was not set. */
class b_2 {
    @JvmField var a = ""
    @JvmField var b = ""
    @JvmField var c: Set<String> = emptySet()
    @JvmField var d = ""
    @JvmField var e: String? = null
    @JvmField var f = 0
    @JvmField var g = false
    @JvmField var h = 0
    @JvmField var i = false
    @JvmField var j = -1
    @JvmField var k = -1
    @JvmField var l = -1
    @JvmField var m = -1
    @JvmField var n = -1
    @JvmField var o = 0f
    @JvmField var p = -1
    @JvmField var q = false
}

/** A cue: its id, start and end in microseconds, and its text lines. */
class c_2(@JvmField val a: String?, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: String)

object h_2 {
    @JvmField
    val a_3: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    /** Reads the cue whose timing line matcher matched; its text runs to the next empty line. */
    @JvmStatic
    fun d(id: String?, matcher: Matcher, input: lc.m_2, styles: List<b_2>): c_2? {
        val start: Long
        val end: Long
        try {
            start = timeUs(matcher.group(1)!!)
            end = timeUs(matcher.group(2)!!)
        } catch (e: NumberFormatException) {
            lc.a.A("WebvttCueParser", "Skipping cue with bad header: " + matcher.group())
            return null
        }
        val text = StringBuilder()
        var line = input.h(StandardCharsets.UTF_8)
        while (!line.isNullOrEmpty()) {
            if (text.isNotEmpty()) {
                text.append('\n')
            }
            text.append(line.trim())
            line = input.h(StandardCharsets.UTF_8)
        }
        return c_2(id, start, end, text.toString())
    }

    /** "[hh:]mm:ss.ttt" in microseconds. */
    private fun timeUs(timestamp: String): Long {
        val parts = timestamp.split(".", limit = 2)
        var value = 0L
        for (part in parts[0].split(":")) {
            value = value * 60 + part.toLong()
        }
        value *= 1000
        if (parts.size == 2) {
            value += parts[1].toLong()
        }
        return value * 1000
    }
}

object i_2 {
    private val HEADER = Pattern.compile("^\uFEFF?WEBVTT(( |\t).*)?$")

    /** Reads the first line, which must be the WEBVTT header. */
    @JvmStatic
    fun d(input: lc.m_2) {
        val line = input.h(StandardCharsets.UTF_8)
        if (line == null || !HEADER.matcher(line).matches()) {
            throw ic.i0_2("Expected WEBVTT. Got $line")
        }
    }
}

class j_2(@JvmField val a: Int, @JvmField val b: List<c_2>)
