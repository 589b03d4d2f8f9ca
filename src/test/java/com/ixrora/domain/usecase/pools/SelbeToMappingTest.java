/*
 * Tests how a pools coupon detail parsed by Gson maps into the MappedResponse the coupon screens
 * read, and how an earnings summary maps into one row per count of right games. The coupon()
 * helper always builds one column of fifteen games: game 1 has ended with a score and an event id,
 * game 2 is postponed and the rest have not started, so each case can be checked at a fixed
 * position. Only the coupon status varies between tests.
 */
package com.ixrora.domain.usecase.pools;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixrora.domain.usecase.pools.model.detail.MappedResponse;
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse;
import com.ixrora.domain.usecase.pools.model.detail.SelbeToStatus;
import com.ixrora.domain.usecase.pools.model.detail.Selection;
import com.ixrora.domain.usecase.pools.model.detail.Status;
import com.ixrora.domain.usecase.pools.model.winningdetail.PoolsEarningResponse;
import com.ixrora.domain.usecase.pools.model.winningdetail.WinningCouponDetail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** How a Spor Toto coupon detail and its earnings are turned into what the pools coupon screens show. */
public class SelbeToMappingTest {

    /**
     * The score fragment is inserted with its own trailing comma, or left empty. Only game 1 gets
     * an eventId and playing true; every other game gets playing null and no eventId.
     */
    private static String game(int n, String selection, String color, String score, String status, String result) {
        return String.format("\"game%d\":{\"homeTeam\":\"Ev%d\",\"awayTeam\":\"Dep%d\",%s\"color\":\"%s\",\"eventNumber\":%d,"
                        + "\"matchDate\":0,\"result\":\"%s\",\"selection\":\"%s\",\"winner\":\"\",\"matchStatus\":\"%s\",%s}",
                n, n, n, score, color, n, result, selection, status, n == 1 ? "\"eventId\":9001,\"playing\":true" : "\"playing\":null");
    }

    private static SelbeToDetailResponse coupon(String couponStatus) {
        StringBuilder games = new StringBuilder();
        for (int n = 1; n <= 15; n++) {
            // The comma goes only between entries, so the JSON object stays valid.
            if (n > 1) {
                games.append(',');
            }
            games.append(n == 1 ? game(1, "102", "green", "\"homeScore\":2,\"awayScore\":1,", "ended", "1")
                    : n == 2 ? game(2, "0", "red", "", "postponed", "")
                    : game(n, "12", "black", "", "not_started", ""));
        }
        String json = "{\"sporTotoCouponDetail\":{\"sporTotoColumns\":[{" + games + "}]},"
                + "\"sporTotoCouponResponse\":{\"sporTotoCouponSummary\":{\"status\":\"" + couponStatus + "\"}}}";
        return new Gson().fromJson(json, SelbeToDetailResponse.class);
    }

    @Test
    public void gamesResultsAndSelectionsAreMapped() {
        // The coupon is built with status WON, which the mapping reports as SelbeToStatus.WON.
        MappedResponse mapped = coupon("WON").toMappedResponse();

        assertEquals(SelbeToStatus.WON, mapped.getSelbeToStatus());
        // A game title joins the home and away names with " - ".
        assertEquals("Ev1 - Dep1", mapped.getGameList().get(0));
        // The ended game keeps its result "1", the postponed one shows "ERT" and a not-started one
        // stays empty.
        assertEquals(Arrays.asList("1", "ERT", ""), mapped.getResultList().subList(0, 3));
        // A score "home-away" appears only for a game that carries scores; the others map to an
        // empty string.
        assertEquals(Arrays.asList("2-1", "", ""), mapped.getScoreList().subList(0, 3));
        // A null playing maps to false, and a missing eventId maps to 0.
        assertEquals(Arrays.asList(true, false), mapped.getPlayingList().subList(0, 2));
        assertEquals(Arrays.asList(9001L, 0L), mapped.getEventIds().subList(0, 2));

        List<Selection> column = mapped.getColumnList().get(0).getSelectionList();
        assertEquals(15, column.size());
        // The selection text "102" is shown as "1-X-2", "0" as "X" and "12" as "1-2".
        assertEquals("1-X-2", column.get(0).getText());
        // With these inputs, the ended game's pick is WON, the postponed game's is LOST and a
        // not-started game's is ONGOING.
        assertEquals(Status.WON, column.get(0).getStatus());
        assertEquals("X", column.get(1).getText());
        assertEquals(Status.LOST, column.get(1).getStatus());
        assertEquals("1-2", column.get(2).getText());
        assertEquals(Status.ONGOING, column.get(2).getStatus());
    }

    @Test
    public void unknownCouponStatusCountsAsPlayed() {
        // An unrecognised coupon status falls back to PLAYED instead of failing the mapping.
        assertEquals(SelbeToStatus.PLAYED, coupon("SOMETHING_NEW").toMappedResponse().getSelbeToStatus());
    }

    @Test
    public void earningsAreListedFromTwelveToFifteenRightGamesWithZeroForMissingSums() {
        // The summary gives a count and a sum for 12 right games, only a count for 13, only a sum
        // for 15 and nothing for 14.
        PoolsEarningResponse earnings = new Gson().fromJson("{\"couponEarningsSummary\":{\"_12_WinningColumnCount\":3,"
                + "\"_12_WinningColumnSummary\":45.5,\"_13_WinningColumnCount\":1,\"_15_WinningColumnSummary\":1000}}", PoolsEarningResponse.class);

        List<WinningCouponDetail> rows = earnings.toWinningCouponDetailResponse().getWinningCouponDetailList();

        // Four rows, 12 to 15, come out ascending even though no field for 14 is present.
        assertEquals(Arrays.asList(12, 13, 14, 15), Arrays.asList(rows.get(0).getGameCount(), rows.get(1).getGameCount(),
                rows.get(2).getGameCount(), rows.get(3).getGameCount()));
        // Missing sums become 0.0; the 15-game sum keeps its value 1000.
        assertEquals(Arrays.asList(45.5, 0.0, 0.0, 1000.0), Arrays.asList(rows.get(0).getWinAmount(), rows.get(1).getWinAmount(),
                rows.get(2).getWinAmount(), rows.get(3).getWinAmount()));
        assertEquals(Arrays.asList(3, 1), Arrays.asList(rows.get(0).getWinningColumnCount(), rows.get(1).getWinningColumnCount()));
    }
}
