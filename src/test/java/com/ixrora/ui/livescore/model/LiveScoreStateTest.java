/*
 * Drives the live-score filters over three matches in two groups and checks both the groups left
 * and the active-filter count. Every check builds the groups anew, but each filter is switched on
 * and off in one shared state, so every step relies on the steps before it having undone their
 * filters.
 */
package com.ixrora.ui.livescore.model;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.ixrora.domain.usecase.livescore.model.content.EventDetail;
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup;
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreMatchStatusType;
import com.ixrora.domain.usecase.livescore.model.content.MatchStatus;
import com.ixrora.domain.usecase.livescore.model.content.StreamType;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

/** The live score filters: selected competitions, live only, featured only, streamed only; empty groups drop out. */
public class LiveScoreStateTest {

    /**
     * Builds a match with a status, a featured flag and a stream type. Its id is e plus the
     * number, and the team names are Home and Away plus the number.
     */
    private static EventDetail event(long id, LiveScoreMatchStatusType status, int featured, StreamType stream) {
        return new EventDetail("e" + id, "Home " + id, "Away " + id, null, null, new Date(),
                new MatchStatus(status, null), stream, null, id, featured, false);
    }

    /**
     * Match 1 is playing, featured and streamed, match 2 is a fixture, and match 3, in the other
     * group, has already been played.
     */
    private static ArrayList<LiveScoreEventGroup> groups() {
        return new ArrayList<>(asList(
                new LiveScoreEventGroup("Süper Lig", "1", 1, asList(
                        event(1, LiveScoreMatchStatusType.PLAYING, 1, StreamType.IXRORA_TV),
                        event(2, LiveScoreMatchStatusType.FIXTURE, 0, StreamType.NONE))),
                new LiveScoreEventGroup("1. Lig", "2", 2, asList(
                        event(3, LiveScoreMatchStatusType.PLAYED, 0, StreamType.NONE)))));
    }

    /**
     * The soccer tab on today's date, with an empty search and both competitions listed but not
     * selected.
     */
    private static LiveScoreState state() {
        Date today = new Date();
        return new LiveScoreState(TabItemType.SOCCER, today, "", false, false, today,
                new ArrayList<>(asList(new CompetitionItem("1", "Süper Lig", 1, false), new CompetitionItem("2", "1. Lig", 2, false))),
                false, new ArrayList<>(), new ArrayList<>());
    }

    @Test
    public void filtersNarrowTheGroupsAndCountAsActive() {
        LiveScoreState state = state();
        // With no filter on, both groups stay and no filter counts as active.
        assertEquals(2, state.filterEvents(groups()).size());
        assertEquals(0, state.getActiveFilterCount());

        // Selecting only 1. Lig keeps that group alone and counts as one filter.
        state.getAvailableCompetitions().get(1).setSelected(true);
        assertEquals("1. Lig", state.filterEvents(groups()).get(0).getTitle());
        assertEquals(1, state.getActiveFilterCount());

        state.getAvailableCompetitions().get(1).setSelected(false);
        // Live only keeps match 1 alone, since the fixture and the played match are not live; 1.
        // Lig is left with no matches and drops out.
        state.setOnlyLive(true);
        ArrayList<LiveScoreEventGroup> live = state.filterEvents(groups());
        assertEquals(1, live.size());
        assertEquals(1, live.get(0).getEvents().size());

        state.setOnlyLive(false);
        state.setStreamOnly(true);
        state.setFeaturedOnly(true);
        // Stream only and featured only count as two filters, and the live flag, now off, no
        // longer counts.
        assertEquals(2, state.getActiveFilterCount());
        // Match 1 is the only match that is both streamed and featured.
        assertEquals("e1", state.filterEvents(groups()).get(0).getEvents().get(0).getEventId());
    }
}
