/*
 * Runs the live-score search over two fixed groups: Süper Lig with two matches and Premier League
 * with one. It checks what each query keeps when it matches a league title, a team name or a match
 * code.
 */
package com.ixrora.ui.livescore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.ixrora.domain.usecase.livescore.model.content.EventDetail;
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup;
import com.ixrora.domain.usecase.livescore.model.content.MatchStatus;
import com.ixrora.domain.usecase.livescore.model.content.StreamType;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

/** Live score search: a league title keeps its whole group, a team name or match code keeps only its matches. */
public class LiveScoreSearchEngineTest {

    /**
     * Builds a match with only its names and code set. Its id is the code with an e in front, and
     * every other field stays null, zero or false.
     */
    private static EventDetail event(String home, String away, long sbsEventId) {
        return new EventDetail("e" + sbsEventId, home, away, null, null, new Date(), new MatchStatus(null, null),
                StreamType.NONE, null, sbsEventId, 0, false);
    }

    /**
     * Rebuilt for every search, so each assertion starts from the same two groups.
     */
    private static ArrayList<LiveScoreEventGroup> groups() {
        return new ArrayList<>(asList(
                new LiveScoreEventGroup("Süper Lig", "1", 1, asList(event("Galatasaray", "Fenerbahçe", 111), event("Beşiktaş", "Trabzonspor", 222))),
                new LiveScoreEventGroup("Premier League", "2", 2, asList(event("Arsenal", "Chelsea", 333)))));
    }

    @Test
    public void filtersGroupsAndMatches() {
        // The letter g occurs in both Lig and League, so both groups are kept.
        assertEquals(2, LiveScoreSearchEngine.INSTANCE.filterEventGroups("g", groups()).size());

        // The lowercase query finds Premier League, so matching ignores case, and the group keeps
        // its one match.
        ArrayList<LiveScoreEventGroup> byLeague = LiveScoreSearchEngine.INSTANCE.filterEventGroups("premier", groups());
        assertEquals(1, byLeague.size());
        assertEquals(1, byLeague.get(0).getEvents().size());

        // The query hits only Trabzonspor. The group stays under its own title but keeps just the
        // Beşiktaş match and drops Galatasaray - Fenerbahçe.
        ArrayList<LiveScoreEventGroup> byTeam = LiveScoreSearchEngine.INSTANCE.filterEventGroups("trabzon", groups());
        assertEquals(1, byTeam.size());
        assertEquals("Süper Lig", byTeam.get(0).getTitle());
        assertEquals("Beşiktaş", byTeam.get(0).getEvents().get(0).getHomeTeam());

        // 333 matches the code of Arsenal - Chelsea, which appears in no team or league name.
        assertEquals("Arsenal", LiveScoreSearchEngine.INSTANCE.filterEventGroups("333", groups()).get(0).getEvents().get(0).getHomeTeam());
    }
}
