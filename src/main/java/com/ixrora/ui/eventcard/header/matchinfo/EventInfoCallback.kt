/*
 * Declares the callbacks a match-info header uses to reach its host. Some push stats, period
 * scores, game stage and status, and others toggle tabs, score and empty state or report score,
 * refresh, more and league-event clicks.
 */
package com.ixrora.ui.eventcard.header.matchinfo

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.model.LiveStat
import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.model.EventCardTabType

interface EventInfoCallback {
    fun showLiveStats(liveStats: List<LiveStat>?, animate: Boolean)

    /**
     * The only query here, as every other method returns Unit.
     */
    fun isLiveEvent(): Boolean

    fun onLeagueEventsClosed()

    fun setTabsVisible(isVisible: Boolean)

    fun onTabChanged(tabType: EventCardTabType)

    fun showEventStatus(eventStatus: String?)

    fun showGameStage(gameStage: String)

    fun onLeagueEventClicked(item: LeagueEventItem.Event)

    /**
     * currentGameTime is non-null, unlike periodScore, so callers must pass a string even when
     * none is known.
     */
    fun updatePeriodScore(
        sportType: SportType,
        periodScore: PeriodScore?,
        currentGameTime: String,
        showTime: Boolean
    )

    fun setScoreVisible(isVisible: Boolean)

    fun updateLiveStats(liveStats: List<LiveStat>?, animate: Boolean)

    fun showMessage(message: String)

    fun onScoreClicked()

    fun onMatchInfoToggle(isLive: Boolean)

    fun onRefreshClicked()

    fun onMoreClicked()

    fun onEventPostponed()

    fun showEmptyState()

    fun hideAnotherSportScores()
}
