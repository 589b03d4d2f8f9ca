/*
 * Fills a FilterOptionState as the filter screen would, restores it into a fresh SportGroupState
 * and reads the options back per group, then restores an empty state to check that everything
 * clears.
 */
package com.ixrora.ui.bulletin.model;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrora.domain.usecase.bulletin.FilterOptionState;
import com.ixrora.domain.usecase.bulletin.model.FilterOption;

import org.junit.Test;

/** The bulletin filter's state: options read back by their group, restored from the filter screen, time range counts as a filter. */
public class SportGroupStateTest {

    /**
     * The id doubles as the display text and carries its group as a prefix; the assertions expect
     * it read back without that prefix, so "Lig: Süper Lig" becomes "Süper Lig".
     */
    private static void put(FilterOptionState state, String group, String id) {
        state.getFilterOptions().put(id, new FilterOption(group, id, 0, id, false));
    }

    @Test
    public void optionsAreReadByGroupAndRestoredWhole() {
        FilterOptionState chosen = new FilterOptionState();
        put(chosen, "Lig", "Lig: Süper Lig");
        put(chosen, "MBS", "MBS: 1");
        chosen.getTimeFilterOption().setStartTime("12:00");

        SportGroupState state = new SportGroupState();
        assertFalse(state.isTimeFilterActive());
        state.restoreFilters(chosen);

        assertEquals(asList("Süper Lig"), state.getLeagueOptions());
        assertEquals(asList("1"), state.getMbsOptions());
        // No date option was put, so this list is empty, while the 12:00 start time alone still
        // makes the time filter active.
        assertTrue(state.getDateOptions().isEmpty());
        assertTrue(state.isTimeFilterActive());

        // Restoring replaces rather than merges: the earlier league and time settings are gone
        // afterwards.
        state.restoreFilters(new FilterOptionState());
        assertTrue(state.getLeagueOptions().isEmpty());
        assertFalse(state.isTimeFilterActive());
    }
}
