/*
 * Checks model and presenter rules of the match card on plain JUnit. Headers and leagues are
 * parsed with Gson from small JSON strings, and stat rows are made directly or through
 * LiveStatisticsPresenter.mapStatsItems. The cases fix the status fallback on liveBet, the sport
 * read from sportId, the live tracker needing both hasLmt and a non-zero betRadarId, how zero or
 * null stat values display, when a league has standings, and the rounded background of a period's
 * last row.
 */
package com.ixrora.domain.usecase.eventcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrora.app.R;
import com.ixrora.domain.usecase.bulletin.model.SportType;
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse;
import com.ixrora.domain.usecase.eventcard.header.model.EventStatus;
import com.ixrora.domain.usecase.eventcard.header.model.LiveStat;
import com.ixrora.domain.usecase.eventcard.header.model.LiveStatType;
import com.ixrora.domain.usecase.eventcard.league.model.League;
import com.ixrora.domain.usecase.eventcard.livestatistics.model.StatisticsItem;
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsPresenter;
import com.ixrora.ui.eventcard.livestatistics.model.LiveStatsItem;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/** The match card's rules: the status and sport a header falls back to, when the live tracker shows, how live stats are written. */
public class EventCardRulesTest {

    /**
     * Every header gets sportId 2, which the first test reads back as BASKETBALL; fields must be
     * the rest of the JSON object, without a leading comma.
     */
    private static EventHeaderResponse header(String fields) {
        return new Gson().fromJson("{\"sportId\":2," + fields + "}", EventHeaderResponse.class);
    }

    @Test
    public void headerWithoutStatusIsPlayingWhenLiveBetAndItsSportComesFromItsId() {
        assertEquals(EventStatus.PLAYING, header("\"liveBet\":true").getEventStatusOrDefault());
        EventHeaderResponse fixture = header("\"liveBet\":false");
        assertEquals(EventStatus.FIXTURE, fixture.getEventStatusOrDefault());
        assertEquals(SportType.BASKETBALL, fixture.getSportTypeOrDefault());
        // An explicit eventStatusId wins over the fallback from liveBet.
        assertEquals(EventStatus.POSTPONED, header("\"liveBet\":true,\"eventStatusId\":\"POSTPONED\"").getEventStatusOrDefault());
    }

    @Test
    public void liveTrackerNeedsItsFlagAndABetRadarId() {
        assertTrue(header("\"hasLmt\":true,\"betRadarId\":77").isLmtAvailable());
        // A betRadarId of 0 counts as missing even when the flag is set.
        assertFalse(header("\"hasLmt\":true,\"betRadarId\":0").isLmtAvailable());
        assertFalse(header("\"hasLmt\":false,\"betRadarId\":77").isLmtAvailable());
    }

    @Test
    public void liveStatsShowADashWhenEmptyAndPossessionAsAPercentage() {
        assertEquals("%55", new LiveStat(LiveStatType.POSSESSION_PERCENTAGE, "55").getFormattedDisplay());
        // Possession of 0 shows a dash while corners of 0 show 0, so the zero rule depends on the
        // stat type; a null value shows a dash for corners too.
        assertEquals("-", new LiveStat(LiveStatType.POSSESSION_PERCENTAGE, "0").getFormattedDisplay());
        assertEquals("0", new LiveStat(LiveStatType.CORNER_TAKEN, "0").getFormattedDisplay());
        assertEquals("-", new LiveStat(LiveStatType.CORNER_TAKEN, null).getFormattedDisplay());
    }

    @Test
    public void leagueHasStandingsWithTeamsOrGroups() {
        assertTrue(new Gson().fromJson("{\"standings\":{\"generalStandings\":{\"groups\":[{}]}}}", League.class).hasStandingsData());
        // An empty teams list with no groups counts as having no standings.
        assertFalse(new Gson().fromJson("{\"standings\":{\"generalStandings\":{\"teams\":[]}}}", League.class).hasStandingsData());
    }

    @Test
    public void aPeriodWithoutStatisticsShowsNoRowsAndAPeriodsLastRowIsRounded() {
        assertTrue(LiveStatisticsPresenter.mapStatsItems(new ArrayList<>()).isEmpty());
        StatisticsItem shots = new Gson().fromJson("{\"homeTeamValue\":\"3\",\"awayTeamValue\":\"1\",\"valueLabel\":\"Şut\"}", StatisticsItem.class);
        ArrayList<LiveStatsItem> rows = LiveStatisticsPresenter.mapStatsItems(Collections.singletonList(shots));
        // A single row is also the period's last row, so it gets the bottom-rounded background.
        assertEquals(R.drawable.box_white_bottom_radius6, ((LiveStatsItem.StatsItem) rows.get(0)).getBackgroundResId());
    }
}
