/*
 * Checks how PlayableDetector classifies ad markup: a playable keyword gives LIKELY_PLAYABLE with
 * type 2, WebGL, touch listeners or an external script give INTERACTIVE_HTML, and plain or long
 * markup gives the shared NONE.
 */
package ads.playable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.engagement.model.ClickInfo;
import app.engagement.model.SemanticType;

import org.junit.Test;

public class PlayableDetectorTest {

    @Test
    public void playableKeywordWinsWhateverTheCase() {
        // The markup also holds a canvas, yet the playable result wins.
        ClickInfo info = PlayableDetector.detect("<script>window.TMLPLAY = 1; var c = '<canvas>';</script>");
        assertEquals(SemanticType.LIKELY_PLAYABLE, info.code);
        assertEquals(2, info.type);
    }

    @Test
    public void interactiveSignalsGiveInteractiveHtml() {
        assertEquals(SemanticType.INTERACTIVE_HTML, PlayableDetector.detect("<div>WebGL scene</div>").code);
        assertEquals(SemanticType.INTERACTIVE_HTML,
                PlayableDetector.detect("el.addEventListener('touchstart', go)").code);
        assertEquals(SemanticType.INTERACTIVE_HTML,
                PlayableDetector.detect("<script src=\"https://cdn.example/ad.js\"></script>").code);
    }

    @Test
    public void externalScriptCountsOnlyInShortMarkup() {
        String markup = "<script src='http://cdn.example/ad.js'></script>";
        StringBuilder padded = new StringBuilder(markup);
        // Pads the markup past 1500 characters; at that length the external script no longer
        // counts, so NONE results.
        while (padded.length() <= 1500) {
            padded.append(' ');
        }
        assertSame(ClickInfo.NONE, PlayableDetector.detect(padded.toString()));
        assertSame(ClickInfo.NONE, PlayableDetector.detect("<img src='banner.png'>"));
    }
}
