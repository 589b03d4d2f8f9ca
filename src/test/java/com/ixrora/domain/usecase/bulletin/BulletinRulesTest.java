/*
 * Unit tests for bulletin domain rules. Each test builds its input from JSON with Gson and checks
 * the values the model derives: the filters a sport group builds from its events, a selection
 * turned into an event, event ids grouped into a score request, the day label and index an event
 * gets relative to the current UTC day, and the sport a link string resolves to. The event()
 * helper fills one template, so each test varies only league, order, mbs, day, stream and writer
 * list.
 */
package com.ixrora.domain.usecase.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrora.domain.usecase.bulletin.model.FilterOption;
import com.ixrora.domain.usecase.bulletin.model.SportType;
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse;
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse;
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEvent;
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponseKt;
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew;
import com.ixrora.domain.usecase.livescore.scores.GetScores;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;

/** The bulletin's own rules: the filters a sport group offers, a selection turned into an event, the score request,
 *  the day an event is listed under, the sport a link opens. */
public class BulletinRulesTest {

    /**
     * The template has nine format slots, in order: id, hls, lgn, lgo, mbs, strd, the date part of
     * esd, esdl and aut. The field bf is fixed at 0, so a test that needs another value rewrites
     * it with replace, as the live event below does. The time of day is always 17:00.
     */
    private static final String EVENT = "{\"id\":%d,\"bf\":0,\"bs\":1,\"il\":0,\"et\":1,\"st\":1,\"ev\":1,\"hls\":%d,\"chnl\":\"\","
            + "\"lgn\":\"%s\",\"lgo\":%d,\"mbs\":%d,\"strd\":\"%s\",\"esd\":\"%sT17:00:00\",\"esdl\":%d,\"aut\":[%s]}";

    private static String event(long id, String league, int order, int mbs, String day, int stream, String writers) {
        // The day fills both strd and the date of esd. Its digits, with the dashes removed and
        // parsed as a long, become esdl, so "2030-05-02" gives 20300502.
        return String.format(EVENT, id, stream, league, order, mbs, day, day, Long.parseLong(day.replace("-", "")), writers);
    }

    /**
     * Ids are collected in the order the filter returns its options, so the equality asserts check
     * order as well as content.
     */
    private static List<String> ids(FilterResponse filter) {
        List<String> ids = new ArrayList<>();
        for (FilterOption option : filter.getFilterOptions()) {
            ids.add(option.getFilterOptionId());
        }
        return ids;
    }

    @Test
    public void sportGroupFiltersComeFromItsEvents() {
        // Events 1 and 3 share a league and a day, with hls 1 and 3; event 2 has hls 0. The writer
        // lists overlap on one name, and event 3 has none. This lets the asserts show that
        // repeated values collapse into one option.
        String json = "{\"sportType\":1,\"isAntepost\":0,\"events\":{"
                + "\"1\":" + event(1, "Süper Lig", 2, 2, "2030-05-02", 1, "{\"name\":\"Zeki\"}") + ","
                + "\"2\":" + event(2, "Premier Lig", 1, 1, "2030-05-01", 0, "{\"name\":\"Ayşe\"},{\"name\":\"Zeki\"}") + ","
                + "\"3\":" + event(3, "Süper Lig", 2, 2, "2030-05-02", 3, "") + "}}";
        SportGroupResponseNew group = new Gson().fromJson(json, SportGroupResponseNew.class);

        List<FilterResponse> filters = group.createFilters();

        // A filter id is the sport type, a colon and a key, and this non-antepost group yields the
        // five filters in this order.
        assertEquals(Arrays.asList("1:Lig", "1:Tarih", "1:yazarlar", "1:canliyayinlar", "1:MBS"),
                Arrays.asList(filters.get(0).getFilterId(), filters.get(1).getFilterId(), filters.get(2).getFilterId(),
                        filters.get(3).getFilterId(), filters.get(4).getFilterId()));
        // Süper Lig appears once although two events carry it. Premier Lig comes first even though
        // the map lists Süper Lig first.
        assertEquals(Arrays.asList("Lig_Premier Lig", "Lig_Süper Lig"), ids(filters.get(0)));
        // Dates are deduplicated and come out ascending here.
        assertEquals(Arrays.asList("Tarih_2030-05-01", "Tarih_2030-05-02"), ids(filters.get(1)));
        assertEquals(Arrays.asList("Yazarlar_Ayşe", "Yazarlar_Zeki"), ids(filters.get(2)));
        // Only the league whose events have a nonzero hls (1 and 3) gets a stream option, and only
        // once; Premier Lig, with hls 0, gets none.
        assertEquals(Arrays.asList("Canlı Yayınlar_Süper Lig"), ids(filters.get(3)));
        assertEquals(Arrays.asList("MBS_1", "MBS_2"), ids(filters.get(4)));
        // The short option id is the bare mbs value, without the "MBS_" prefix of the full id.
        assertEquals("2", filters.get(4).getFilterOptions().get(1).getShortOptionId());
        // Filters of a regular group start unselected.
        assertFalse(filters.get(0).getSelected());
    }

    @Test
    public void outrightGroupOffersEventMbsAndDateFiltersSelected() {
        // Sport type 1001 with isAntepost 1 yields a different filter set from the regular group
        // above.
        String json = "{\"sportType\":1001,\"isAntepost\":1,\"events\":{\"7\":" + event(7, "Dünya Kupası", 1, 1, "2030-06-01", 0, "") + "}}";
        List<FilterResponse> filters = new Gson().fromJson(json, SportGroupResponseNew.class).createFilters();

        assertEquals(3, filters.size());
        assertEquals("Etkinlik", filters.get(0).getName());
        assertEquals("1001:MBS", filters.get(1).getFilterId());
        assertEquals("1001:Tarih", filters.get(2).getFilterId());
        // Unlike the regular group, every filter of this group starts selected.
        assertTrue(filters.get(0).getSelected() && filters.get(1).getSelected() && filters.get(2).getSelected());
    }

    @Test
    public void selectionBecomesAnEventWithTheOddsMbsAndBothTeams() {
        SelectionEvent selection = new Gson().fromJson("{\"id\":42,\"bf\":1,\"bs\":1,\"il\":1,\"st\":1001,\"ev\":3,\"hls\":0,"
                + "\"en\":\"Galatasaray-Fenerbahçe\",\"lgn\":\"Süper Lig\",\"cid\":5}", SelectionEvent.class);

        // The second argument becomes mbc; the last assert shows that null gives 0.
        EventResponse event = SelectionEventResponseKt.toEventResponse(selection, 3);

        assertEquals(42, event.getEventId());
        assertEquals(3, event.getMbc());
        // The en value is split at its hyphen into the home and away team names.
        assertEquals("Galatasaray", event.getHomeTeamName());
        assertEquals("Fenerbahçe", event.getAwayTeamName());
        assertEquals(2, event.getEventType());
        // A missing chnl comes out as an empty string, not null.
        assertEquals("", event.getStreamChannel());
        // This selection, with bf and il both 1, counts as in the live betting phase.
        assertTrue(event.isLiveBettingPhase());
        assertEquals(0, SelectionEventResponseKt.toEventResponse(selection, null).getMbc());
    }

    @Test
    public void scoreRequestAsksOnlyForSportsWithScores() {
        // A LinkedHashMap keeps insertion order, so the ids inside each sport group appear in a
        // fixed order and the expected JSON can be compared as a string.
        LinkedHashMap<Long, SportType> events = new LinkedHashMap<>();
        events.put(1L, SportType.FOOTBALL);
        events.put(2L, SportType.HANDBALL);
        events.put(3L, SportType.FOOTBALL);
        events.put(4L, SportType.TENNIS);

        String request = new Gson().toJson(GetScores.Params.Companion.buildScoreRequest(events));

        // The handball event is dropped. Football events 1 and 3 share one entry with sportType 1,
        // and tennis event 4 gets sportType 5.
        assertEquals("{\"sports\":[{\"sbsEventIds\":[1,3],\"sportType\":1},{\"sbsEventIds\":[4],\"sportType\":5}]}", request);
    }

    @Test
    public void eventIsListedUnderTodayTomorrowOrItsDateAndALiveOneUnderNoDay() {
        // Every date is built from the current UTC day, so the expected labels are relative to the
        // day the test runs.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Gson gson = new Gson();
        EventResponse now = gson.fromJson(event(1, "Lig", 1, 1, today.toString(), 0, ""), EventResponse.class);
        EventResponse tomorrow = gson.fromJson(event(2, "Lig", 1, 1, today.plusDays(1).toString(), 0, ""), EventResponse.class);
        EventResponse later = gson.fromJson(event(3, "Lig", 1, 1, today.plusDays(10).toString(), 0, ""), EventResponse.class);
        // The live copy differs from the first event only by bf being rewritten to 1.
        EventResponse live = gson.fromJson(event(4, "Lig", 1, 1, today.toString(), 0, "").replace("\"bf\":0", "\"bf\":1"), EventResponse.class);

        assertEquals(Arrays.asList("Bugün", "Yarın"), Arrays.asList(now.getDateLabel(), tomorrow.getDateLabel()));
        // A day beyond tomorrow is labelled with its day of the month followed by a space.
        assertTrue(later.getDateLabel().startsWith(today.plusDays(10).getDayOfMonth() + " "));
        // The day index is 1 for today, 2 for tomorrow and 8 for ten days ahead. The live event
        // gets 0 even though its date is today.
        assertEquals(Arrays.asList(1, 2, 8, 0),
                Arrays.asList(now.getEventDayIndex(), tomorrow.getEventDayIndex(), later.getEventDayIndex(), live.getEventDayIndex()));
    }

    @Test
    public void linkOpensTheSportOfItsCodeOrNameAndFootballOtherwise() {
        // A numeric code, a short or a long name in any letter case resolves to its sport; an
        // unrecognised string falls back to FOOTBALL.
        assertEquals(SportType.BASKETBALL, SportType.Companion.fromDeeplink("2"));
        assertEquals(SportType.LONG_TERM_FOOTBALL, SportType.Companion.fromDeeplink("UV-Futbol"));
        assertEquals(SportType.LONG_TERM_BASKETBALL, SportType.Companion.fromDeeplink("uzun-vadeli-basketbol"));
        assertEquals(SportType.FOOTBALL, SportType.Companion.fromDeeplink("bilinmeyen"));
    }
}
