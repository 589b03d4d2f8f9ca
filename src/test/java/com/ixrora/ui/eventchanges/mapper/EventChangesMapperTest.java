/*
 * Checks the mapper on one outcome history with three changes. It yields one odd-history item that
 * carries the match title and the odd name, and each change gets a direction from its delta.
 */
package com.ixrora.ui.eventchanges.mapper;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.ixrora.domain.usecase.eventchanges.model.ChangeType;
import com.ixrora.domain.usecase.eventchanges.model.OddChangeModel;
import com.ixrora.domain.usecase.eventchanges.model.OutcomeHistory;
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse;
import com.ixrora.ui.eventchanges.model.ChangeItem;
import com.ixrora.ui.eventchanges.model.EventChangeItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The odd history of a bulletin event (EventChanges.getOddChanges) as the changes dialog shows it. */
public class EventChangesMapperTest {

    @Test
    public void eachOutcomeBecomesAnOddHistoryWithDirections() {
        // Deltas of 0.15, -0.1 and null stand for a rise, a fall and the first quote.
        OutcomeHistory history = new OutcomeHistory(7L, "Galatasaray - Fenerbahçe", 1, 1, "MS 1",
                asList(new OddChangeModel(0.15, "12:30", 1.95), new OddChangeModel(-0.1, "11:00", 1.8),
                        new OddChangeModel(null, "09:00", 1.9)));

        ArrayList<EventChangeItem> items = new EventChangesMapper().mapOddHistory(new OddChangesResponse(asList(history)));

        assertEquals(1, items.size());
        EventChangeItem item = items.get(0);
        assertEquals(EventChangeItem.TYPE_ODD_HISTORY, item.getType());
        assertEquals("Galatasaray - Fenerbahçe", item.getMatchTitle());
        assertEquals("MS 1", item.getOddChanges().get(0).getOddName());
        List<ChangeItem> changes = item.getOddChanges().get(0).getItems();
        // A positive delta reads as UP and is formatted with a plus sign and two decimals; the
        // value 1.95 is also given with two decimals.
        assertEquals(ChangeType.UP, changes.get(0).getChangeType());
        assertEquals("1.95", changes.get(0).getLastValue());
        assertEquals("+0.15", changes.get(0).getDeltaValue());
        assertEquals(ChangeType.DOWN, changes.get(1).getChangeType());
        // A null delta marks the opening odd as FIRST, so it is not read as an unchanged odd.
        assertEquals(ChangeType.FIRST, changes.get(2).getChangeType());
    }
}
