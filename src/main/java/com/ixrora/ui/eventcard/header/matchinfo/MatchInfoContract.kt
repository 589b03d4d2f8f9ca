/*
 * Defines the MVP contract for the match-info header. View lists what a presenter can make the
 * screen render: teams and scores, period scores, live stats, game stage, event time and status,
 * score items, progress and refresh state. View also answers two queries, the sport type and the
 * event id, which a presenter can read to choose per-sport output and identify the event.
 * Presenter only binds BasePresenter to this View.
 */
package com.ixrora.ui.eventcard.header.matchinfo

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.model.HeaderTeam
import com.ixrora.domain.usecase.eventcard.header.model.LiveStat
import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.model.ScoreItem

class MatchInfoContract {

    interface View : BaseView {

        fun showEmptyState()

        fun setEmptyStateVisible(isVisible: Boolean)

        fun showTeams(homeTeam: HeaderTeam?, awayTeam: HeaderTeam?, homeScore: String?, awayScore: String?)

        fun showMatchDetails(title: String?, details1: List<String>?, details2: List<String>?, liveTitle: String?, liveStat: Boolean)

        fun showPeriodScore(periodScore: PeriodScore?)

        fun showLiveStatList(liveStats: List<LiveStat>?, animate: Boolean)

        fun setLiveIndicator(show: Boolean)

        fun showGameStage(currentGameStage: String)

        fun showEventTime(eventTime: String, showRemainingTime: Boolean, showEventTime: Boolean)

        fun showEventStatus(eventTime: String, isTimeVisible: Boolean, showEventTime: Boolean)

        /**
         * With getEventId, one of the two View methods that return a value rather than Unit.
         */
        fun getSportType(): SportType

        fun showScoreItemList(items: ArrayList<ScoreItem>)

        fun showScoreItem(scoreItem: ScoreItem)

        /**
         * Despite the name, this one takes league-event items, not ScoreItem like the other
         * score-item methods.
         */
        fun showScoreItems(items: ArrayList<LeagueEventItem>)

        fun showScoreUpdate(scoreItem: ScoreItem)

        fun updateScoreItems(items: ArrayList<ScoreItem>)

        fun resetScores()

        fun showCurrentPeriod(periodScore: PeriodScore?)

        fun updateCurrentPeriod(periodScore: PeriodScore?)

        fun setProgressVisible(boolean: Boolean)

        fun showPeriodScoreList(scores: ArrayList<PeriodScore>)

        fun showPeriodScoreDetail(sportType: SportType, periodScore: PeriodScore?, currentGameTime: String, showTime: Boolean)

        fun setRefreshing(refreshing: Boolean)

        fun onRefresh()

        fun configureSport(refreshing: Boolean, sportType: SportType, showProgress: Boolean)

        fun onEventPostponed()

        fun setEventStatus(liveStreamTitle: String, betVal: Boolean, show: Boolean)

        fun updateLiveStats(liveStats: List<LiveStat>?, homeShow: Boolean)

        fun getEventId(): Long

    }

    /**
     * Adds no methods, so a presenter needs only what BasePresenter declares for this View.
     */
    interface Presenter : BasePresenter<View>
}
