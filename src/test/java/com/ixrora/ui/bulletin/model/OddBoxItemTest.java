/*
 * Checks OddBoxItem.isBettable across combinations of market status, event betting status and
 * phase, building every item through one helper so only those three inputs vary.
 */
package com.ixrora.ui.bulletin.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrora.domain.usecase.bulletin.model.BettingPhase;
import com.ixrora.domain.usecase.bulletin.model.BettingStatus;
import com.ixrora.domain.usecase.bulletin.model.MarketStatus;
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse;

import org.junit.Test;

/** Whether an odd button of the bulletin can be tapped: pre-match by the market alone, live also by the event's betting status. */
public class OddBoxItemTest {

    /**
     * Only the market status is set on the response, as its getStatus value; the id is fixed and
     * the other flags and references are false or null, so the outcome can depend only on the
     * three arguments.
     */
    private static OddBoxItem odd(MarketStatus market, BettingStatus status, BettingPhase phase) {
        OddResponse response = new OddResponse();
        response.setMarketStatus(market.getStatus());
        return new OddBoxItem(1L, response, false, false, null, status, phase, null, null);
    }

    @Test
    public void prematchOddFollowsItsMarket() {
        // The event's CLOSED betting status makes no difference before the match.
        assertTrue(odd(MarketStatus.OPEN, BettingStatus.CLOSED, BettingPhase.PREMATCH).isBettable());
        assertFalse(odd(MarketStatus.SUSPENDED, BettingStatus.OPEN, BettingPhase.PREMATCH).isBettable());
    }

    @Test
    public void liveOddClosesWithPausedOrClosedEvent() {
        assertTrue(odd(MarketStatus.OPEN, BettingStatus.OPEN, BettingPhase.LIVE).isBettable());
        // A paused event blocks a live odd even though its market is open.
        assertFalse(odd(MarketStatus.OPEN, BettingStatus.PAUSE, BettingPhase.LIVE).isBettable());
        assertFalse(odd(MarketStatus.OPEN, BettingStatus.CLOSED, BettingPhase.LIVE).isBettable());
        assertFalse(odd(MarketStatus.CLOSED, BettingStatus.OPEN, BettingPhase.LIVE).isBettable());
    }
}
