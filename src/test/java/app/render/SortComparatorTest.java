/*
 * Uses one comparator class in two modes. Mode 0 orders rendering phases by ascending sequence,
 * and mode 13 orders ad responses by price, highest first. Each list is a mutable copy sorted with
 * Collections.sort.
 */
package app.render;

import static org.junit.Assert.assertEquals;

import io.bidmachine.AdResponse;
import io.bidmachine.protobuf.rendering.Rendering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SortComparatorTest {
    @Test
    public void phasesSortBySequenceAndResponsesByPriceHighestFirst() {
        List<Rendering.Phase> phases = new ArrayList<>(Arrays.asList(
                Rendering.Phase.newBuilder().setSequence(2).build(),
                Rendering.Phase.newBuilder().setSequence(-1).build(),
                Rendering.Phase.newBuilder().setSequence(0).build()));
        Collections.sort(phases, new SortComparator(0));
        assertEquals(-1, phases.get(0).getSequence());
        assertEquals(0, phases.get(1).getSequence());
        assertEquals(2, phases.get(2).getSequence());

        // The prices 1.5 and 2.0 start in ascending order, so "high" coming first shows the price
        // order is reversed.
        List<AdResponse> responses = new ArrayList<>(Arrays.asList(
                new AdResponse("low", 1.5, null), new AdResponse("high", 2.0, null)));
        Collections.sort(responses, new SortComparator(13));
        assertEquals("high", responses.get(0).responseId);
    }
}
