/*
 * Parses WebVTT text through l_2's m method and collects the cues it emits. The first test shows
 * that the header title, STYLE and NOTE blocks are skipped and that a cue identifier and
 * multi-line text are kept. It also covers timestamps both with and without hours. The other tests
 * show that a missing WEBVTT header and a STYLE block after a cue are refused.
 */
package nc

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebvttParserTest {
    private fun parse(text: String): List<pe.c_2> {
        val cues = ArrayList<pe.c_2>()
        // Two extra bytes are put in front and parsing starts at offset 2, so the offset and
        // length arguments are checked as well.
        val bytes = ("xx" + text).toByteArray()
        l_2(3).m(bytes, 2, bytes.size - 2, ge.l_2(0), lc.d_2 { cues.add(it as pe.c_2) })
        return cues
    }

    @Test
    fun readsCuesPastStylesAndNotes() {
        val cues = parse(
            "WEBVTT Title\n\nSTYLE\n::cue(.a) { color: red; font-size: 1.5em }\n\nNOTE a\ncomment\n\n" +
                "intro\n00:00.000 --> 00:01.500 align:start\nHello\nworld\n\n01:00:02.000 --> 01:00:03.250\nBye\n"
        )
        assertEquals(2, cues.size)
        assertEquals("intro", cues[0].a)
        assertEquals(1_500_000L, cues[0].c)
        assertEquals("Hello\nworld", cues[0].d)
        // 01:00:02.000 is 3600 s plus 2 s, which is 3,602,000,000 microseconds.
        assertEquals(3_602_000_000L, cues[1].b)
        assertEquals("Bye", cues[1].d)
        assertEquals(1, l_2(3).w())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMissingHeaderIsRefused() {
        parse("00:00.000 --> 00:01.000\nHi\n")
    }

    @Test(expected = IllegalArgumentException::class)
    fun aStyleAfterACueIsRefused() {
        parse("WEBVTT\n\n00:00.000 --> 00:01.000\nHi\n\nSTYLE\n::cue { color: red }\n")
    }
}
