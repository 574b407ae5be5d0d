/*
 * Checks the value semantics of four ad model classes: equal fields give equal objects and equal
 * hash codes, a single differing field breaks equality, and toString prints the class name with
 * each field.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueEqualityTest {
    @Test
    public void equalValuesHashAlikeAndPrintTheirFields() {
        ScriptConfig script = new ScriptConfig("id", 2, ScriptEvent.DocumentEnd, true, "src");
        ScriptConfig same = new ScriptConfig("id", 2, ScriptEvent.DocumentEnd, true, "src");
        assertEquals(script, same);
        assertEquals(script.hashCode(), same.hashCode());
        // Only forMainFrameOnly differs here, so that one field has to take part in equals.
        assertNotEquals(script, new ScriptConfig("id", 2, ScriptEvent.DocumentEnd, false, "src"));
        assertEquals("ScriptConfig(scriptId=id, priority=2, type=DocumentEnd, forMainFrameOnly=true, source=src, messageHandler=null)",
                script.toString());

        Base64MediaSource media = new Base64MediaSource("AAA=");
        assertEquals(media, new Base64MediaSource("AAA="));
        // A value with one field hashes to exactly that field's hash code.
        assertEquals("AAA=".hashCode(), media.hashCode());
        assertEquals("Base64MediaSource(base64=AAA=)", media.toString());

        ShareAction copy = new ShareAction(2, "Copy", "id", null);
        assertEquals(copy, new ShareAction(2, "Copy", "id", null));
        assertNotEquals(copy, new ShareAction(1, "Copy", "id", null));
        // Type code 2 prints as COPY_TO_CLIPBOARD, the class prints as Action, and the null fourth
        // argument does not appear.
        assertEquals("Action(type=COPY_TO_CLIPBOARD, title=Copy, data=id)", copy.toString());
        java.util.ArrayList<ShareAction> actions = new java.util.ArrayList<>(java.util.List.of(copy));
        PrivacySheetParams sheet = new PrivacySheetParams("t", "s", actions, "ft", "f");
        // The second sheet gets a separate list with the same elements, so equality and hashing
        // must go by list contents, not by identity.
        PrivacySheetParams sameSheet = new PrivacySheetParams("t", "s", new java.util.ArrayList<>(actions), "ft", "f");
        assertEquals(sheet, sameSheet);
        assertEquals(sheet.hashCode(), sameSheet.hashCode());
        assertEquals("PrivacySheetParams(title=t, subtitle=s, actions=[" + copy + "], footerTitle=ft, footerText=f)", sheet.toString());
    }
}
