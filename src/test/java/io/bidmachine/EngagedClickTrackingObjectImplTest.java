/*
 * Checks that EngagedClickTrackingObjectImpl, given a handle on an AdProcess, reports an
 * EngagedClickEvent as a protobuf Struct under engaged_click_context in the process's
 * engagedClickExtras. The test reads back each field: the semantic type becomes a lowercase
 * creative_profile, and AD_TYPE becomes the profile_source string shown.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.adcore.AdProcessHandle;
import app.engagement.model.EngagedClickEvent;
import app.engagement.model.ProfileSource;
import app.engagement.model.SemanticType;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import org.junit.Test;

public class EngagedClickTrackingObjectImplTest {
    @Test
    public void engagedClickIsSentToTheAdCallbackAsAStruct() {
        AdProcess process = new AdProcess();
        // 1200L comes back as interaction_duration_ms and 0.25 as diff_score, while the null
        // argument leaves ambient_diff out of the Struct instead of adding an empty field.
        new EngagedClickTrackingObjectImpl(new AdProcessHandle(process)).reportEngagedClick(
                new EngagedClickEvent(3, ProfileSource.AD_TYPE, SemanticType.PLAYABLE, 0.25, null, 1200L));

        Struct struct = ((Value) process.engagedClickExtras.get("engaged_click_context")).getStructValue();
        assertEquals("post_click", struct.getFieldsOrThrow("action").getStringValue());
        assertEquals("playable", struct.getFieldsOrThrow("creative_profile").getStringValue());
        assertEquals("bid_attr_13", struct.getFieldsOrThrow("profile_source").getStringValue());
        assertEquals(1200.0, struct.getFieldsOrThrow("interaction_duration_ms").getNumberValue(), 0);
        assertEquals(0.25, struct.getFieldsOrThrow("diff_score").getNumberValue(), 0);
        assertFalse(struct.containsFields("ambient_diff"));
    }
}
