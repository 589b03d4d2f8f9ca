/*
 * Presenter for the match info header of an event card: it turns header score responses and live
 * socket events into view calls for football, basketball and volleyball, and keeps a list of
 * league events with their scores. Header data flows from EventHeaderScoreSubscriber through
 * updateScore to the view, and the full response is also pushed to eventStatsHelper. League data
 * flows from LeagueEventsSubscriber, which rebuilds eventLeagueHelper.leagueEventItems and then
 * requests scores for live events through ScoresSubscriber. SocketHandler runs on the main looper
 * and patches that same shared list and the header totals. The sport type is read from the view on
 * each use, and config flags gate the basketball and volleyball scoreboards.
 */
package com.ixrora.ui.eventcard.header.matchinfo

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.data.cache.LocalStorage
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.interactor.score.model.SocketBEventType
import com.ixrora.domain.interactor.score.model.SocketTVEventType
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.GetEventHeaderScore
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderScoreResponse
import com.ixrora.domain.usecase.eventcard.header.model.EventStatus
import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore
import com.ixrora.domain.usecase.eventcard.header.model.ScoreType
import com.ixrora.domain.usecase.eventcard.leagueevents.GetLeagueEvents
import com.ixrora.domain.usecase.eventcard.leagueevents.model.LeagueEventResponse
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.header.EventLeagueHelper
import com.ixrora.ui.eventcard.header.EventStatsHelper
import com.ixrora.ui.eventcard.header.leagueevents.LeagueEventItemMapper
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.header.mapper.MatchInfoScore
import com.ixrora.ui.eventcard.header.mapper.ScoreMapper
import com.ixrora.ui.eventcard.model.ScoreItem
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Several dependencies are public vals; SocketHandler reaches eventLeagueHelper and the scoreboard
 * flags through its presenter reference.
 */
class MatchInfoPresenter @Inject constructor(
    private val navigator: Navigator,
    val resourceRepository: ResourceRepository,
    val eventHeaderScoreUseCase: GetEventHeaderScore,
    private val leagueEventItemMapper: LeagueEventItemMapper,
    private val scoresUseCase: GetScores,
    private val scoreSocketMapper: ScoreSocketMapper,
    private val scoreMapper: ScoreMapper,
    val scoreChanges: ScoreChanges,
    val getLeagueEventsUseCase: GetLeagueEvents,
    private val eventStatsHelper: EventStatsHelper,
    val eventLeagueHelper: EventLeagueHelper,
    val localStorage: LocalStorage
) : BaseAbstractPresenter<MatchInfoContract.View>(), MatchInfoContract.Presenter {

    /**
     * The handler holds only a WeakReference to this presenter, so queued socket messages do not
     * keep it reachable; after collection, handleMessage drops them.
     */
    val socketHandler = SocketHandler(WeakReference(this))

    /**
     * Read only in EventHeaderScoreSubscriber, where a PLAYED response removes it from
     * compositeDisposable; nothing in this class assigns it.
     */
    var disposable: Disposable? = null

    /**
     * Evaluated on every access, so each updateScore or socket message sees the config as it is at
     * that moment.
     */
    val isBasketballScoreEnabled: Boolean
        get() = resourceRepository.configManager.config?.isNativeScoreBoardForBasketball.booleanOrFalse()

    /**
     * Evaluated on every access, like the basketball flag, and gates both the volleyball branch of
     * updateScore and the socket handler.
     */
    val isVolleyballScoreEnabled: Boolean
        get() = resourceRepository.configManager.config?.isNativeScoreBoardForVolleyball.booleanOrFalse()

    /**
     * All four conditions must hold. Example: basketball, key never stored and both config
     * switches on gives true; once the key is stored as true it gives false; table tennis is
     * always false. This class reads the key but never writes it.
     */
    fun shouldShowLeagueEventsOnboarding(sportType: SportType): Boolean {
        return sportType in listOf(SportType.FOOTBALL, SportType.BASKETBALL, SportType.VOLLEYBALL)
                && !localStorage.preferences.getBoolean(LEAGUE_EVENTS_ONBOARDING_KEY, false)
                && resourceRepository.configManager.config?.matchCardSwitch.booleanOrFalse()
                && resourceRepository.configManager.config?.matchCardOnboardingEnable.booleanOrFalse()
    }

    /**
     * Builds team navigation, marks it clear-top and no-history, then starts it. A null icon is
     * passed through orEmpty.
     */
    fun openEventDetail(
        eventId: Long,
        sportType: SportType,
        side: Side,
        uid: Int?,
        icon: String?
    ) {
        // Table tennis returns before any navigation is built, so taps do nothing for that sport.
        if (sportType == SportType.TABLE_TENNIS) return
        val navigationCreator = navigator.createTeamNavigation(eventId, sportType, side, uid, icon.orEmpty())
        navigationCreator.setClearTopFlag()
        navigationCreator.setNoHistoryFlag()
        navigationCreator.start()
    }

    /**
     * Only PLAYING and PLAYED scores reach the view; every other status returns before any view
     * call.
     */
    fun updateScore(score: MatchInfoScore) {
        if (score.eventStatusId != EventStatus.PLAYING && score.eventStatusId != EventStatus.PLAYED) return
        // A PLAYED score clears compositeDisposable before the sport check runs, so subscriptions
        // end even if the sport is unsupported.
        if (score.eventStatusId != EventStatus.PLAYING) {
            compositeDisposable.clear()
        }
        // A detached view gives a null sport, which fails this check and ends the call.
        val sportType = getSportType()
        if (sportType != SportType.FOOTBALL && sportType != SportType.BASKETBALL &&
            sportType != SportType.VOLLEYBALL
        ) return
        if (score.eventStatusId != EventStatus.PLAYING && score.eventStatusId != EventStatus.PLAYED) return
        val scores = score.scores?.filterNotNull()
        val gameStage = score.currentGameStage
        val gameTime = score.currentGameTime
        val periodTime = score.currentPeriodTime
        val isLive = score.eventStatusId == EventStatus.PLAYING
        // True when the filtered score list is null or empty; it is passed as the third argument
        // of showEventTime in all three branches.
        val isScoreReceived = scores.isNullOrEmpty()
        // getSportType asks the view again; the !! calls below rely on the view still giving the
        // same non-null sport it gave at the check above.
        when (getSportType()) {
            SportType.FOOTBALL -> {
                val totalScore =
                    scores?.firstOrNull { it.scoreType == ScoreType.SOCCER_TOTAL_SCORE }
                // Football shows only the game time as event time, while the detail label uses the
                // stage for PLAYED and the game time while live.
                view?.showEventTime(gameTime.orEmpty(), isLive, isScoreReceived)
                view?.showCurrentPeriod(totalScore)
                view?.showPeriodScoreDetail(
                    getSportType()!!,
                    totalScore,
                    if (score.eventStatusId == EventStatus.PLAYED)
                        gameStage.orEmpty()
                    else
                        gameTime.orEmpty(),
                    isLive
                )
                // Period rows keep a fixed order: first half, end score, extension, penalties.
                // Missing types are skipped, so a match with no extension or penalties sends two
                // rows.
                val periodScores = arrayListOf<PeriodScore>()
                scores?.firstOrNull { it.scoreType == ScoreType.SOCCER_FIRST_HALF }
                    ?.let { periodScores.add(it) }
                scores?.firstOrNull { it.scoreType == ScoreType.SOCCER_END_SCORE }
                    ?.let { periodScores.add(it) }
                scores?.firstOrNull { it.scoreType == ScoreType.SOCCER_EXTENSION }
                    ?.let { periodScores.add(it) }
                scores?.firstOrNull { it.scoreType == ScoreType.SOCCER_PENALTIES }
                    ?.let { periodScores.add(it) }
                view?.showPeriodScoreList(periodScores)
            }
            SportType.BASKETBALL -> {
                // This return leaves updateScore entirely, so a disabled flag means no basketball
                // header output at all.
                if (!isBasketballScoreEnabled) return
                val totalScore =
                    scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_TOTAL_SCORE }
                // The current period view is updated only for finished matches.
                if (score.eventStatusId == EventStatus.PLAYED)
                    view?.updateCurrentPeriod(totalScore)
                // Stage and period time are joined by a space; when both are null the text is a
                // single space.
                view?.showEventTime(
                    "${gameStage.orEmpty()} ${periodTime.orEmpty()}",
                    isLive,
                    isScoreReceived
                )
                // Twelve items in fixed order: Q1, Q2, first half, Q3, Q4, six overtime slots,
                // total. Quarters, half and total are always visible; each overtime slot is
                // visible only when its score exists. Example: one overtime gives EXT1 visible and
                // EXT2 to EXT6 hidden.
                view?.showScoreItemList(
                    arrayListOf(
                        ScoreItem(
                            ScoreType.BASKETBALL_Q1,
                            "1Ç",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_Q1 }, true
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_Q2,
                            "2Ç",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_Q2 }, true
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_FIRST_HALF,
                            "İY",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_FIRST_HALF },
                            true
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_Q3,
                            "3Ç",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_Q3 }, true
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_Q4,
                            "4Ç",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_Q4 }, true
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_EXT1,
                            "UZ",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT1 },
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT1 } != null
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_EXT2,
                            "UZ",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT2 },
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT2 } != null
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_EXT3,
                            "UZ",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT3 },
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT3 } != null
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_EXT4,
                            "UZ",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT4 },
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT4 } != null
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_EXT5,
                            "UZ",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT5 },
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT5 } != null
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_EXT6,
                            "UZ",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT6 },
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_EXT6 } != null
                        ),
                        ScoreItem(
                            ScoreType.BASKETBALL_TOTAL_SCORE,
                            "Skor",
                            scores?.firstOrNull { it.scoreType == ScoreType.BASKETBALL_TOTAL_SCORE },
                            true
                        )
                    )
                )
                // The label is the stage alone when PLAYED, otherwise the stage plus period time,
                // matching the event time text above.
                view?.showPeriodScoreDetail(
                    getSportType()!!,
                    totalScore,
                    if (score.eventStatusId == EventStatus.PLAYED)
                        gameStage.orEmpty()
                    else
                        "${gameStage.orEmpty()} ${periodTime.orEmpty()}",
                    isLive
                )
            }
            SportType.VOLLEYBALL -> {
                // Like basketball, a disabled flag ends updateScore with nothing shown.
                if (!isVolleyballScoreEnabled) return
                val totalScore =
                    scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_TOTAL_SCORE }
                // The current score is the running score of the set in play, shown separately from
                // the set total.
                val currentScore =
                    scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_CURRENT_SCORE }
                // showPeriodScore is called only for finished matches.
                if (score.eventStatusId == EventStatus.PLAYED)
                    view?.showPeriodScore(currentScore)
                view?.showEventTime(
                    "${gameStage.orEmpty()} ${periodTime.orEmpty()}",
                    isLive,
                    isScoreReceived
                )
                // Seven items go to updateScoreItems: sets 1 to 3, current score and total are
                // always visible, while sets 4 and 5 are visible only when their scores exist.
                // Example: a 3–0 match hides 4S and 5S.
                view?.updateScoreItems(
                    arrayListOf(
                        ScoreItem(
                            ScoreType.VOLLEYBALL_SET1,
                            "1S",
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_SET1 }, true
                        ),
                        ScoreItem(
                            ScoreType.VOLLEYBALL_SET2,
                            "2S",
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_SET2 }, true
                        ),
                        ScoreItem(
                            ScoreType.VOLLEYBALL_SET3,
                            "3S",
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_SET3 }, true
                        ),
                        ScoreItem(
                            ScoreType.VOLLEYBALL_SET4,
                            "4S",
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_SET4 },
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_SET4 } != null
                        ),
                        ScoreItem(
                            ScoreType.VOLLEYBALL_SET5,
                            "5S",
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_SET5 },
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_SET5 } != null
                        ),
                        ScoreItem(
                            ScoreType.VOLLEYBALL_CURRENT_SCORE,
                            "Skor",
                            scores?.firstOrNull { it.scoreType == ScoreType.VOLLEYBALL_CURRENT_SCORE },
                            true
                        ),
                        ScoreItem(
                            ScoreType.VOLLEYBALL_TOTAL_SCORE,
                            "Toplam",
                            totalScore,
                            true
                        )
                    )
                )
                // Same label rule as basketball: stage only when PLAYED, stage plus period time
                // while live.
                view?.showPeriodScoreDetail(
                    getSportType()!!,
                    totalScore,
                    if (score.eventStatusId == EventStatus.PLAYED)
                        gameStage.orEmpty()
                    else
                        "${gameStage.orEmpty()} ${periodTime.orEmpty()}",
                    isLive
                )
            }
            else -> Unit
        }
    }

    /**
     * Not cached; each call asks the view and returns null when no view is attached.
     */
    fun getSportType(): SportType? {
        return view?.getSportType()
    }

    /**
     * Handles the league events response: it rebuilds the shared item list, then requests scores
     * only for events past the prematch phase.
     */
    inner class LeagueEventsSubscriber : ApiCallback<LeagueEventResponse> {
        override fun onSuccess(response: LeagueEventResponse) {
            // A null count is treated as 0, so the flag passed is true only for a positive count.
            view?.setEmptyStateVisible((response.eventCounts ?: 0) > 0)
            // The shared list is cleared and refilled in place, so anything holding the same list
            // instance sees the new items.
            eventLeagueHelper.leagueEventItems.clear()
            eventLeagueHelper.leagueEventItems.addAll(leagueEventItemMapper.transform(response))
            // A linked map keeps event order and one entry per id; a repeated id updates the sport
            // type but keeps its first position.
            val scorePairs = linkedMapOf<Long, SportType>()
            response.liveEvents?.events?.forEach {
                // Events in the prematch betting phase get no score request.
                if (!it.isPrematchBettingPhase) {
                    scorePairs[it.eventId] = SportType.fromType(it.sportType)
                }
            }
            // With no qualifying events, no score request is made and items keep whatever score
            // the mapper gave them.
            if (scorePairs.isNotEmpty()) {
                scoresUseCase.execute(
                    ScoresSubscriber(),
                    GetScores.Params(GetScores.Params.buildScoreRequest(scorePairs))
                )
            }
        }

        /**
         * On error the item list is left as it was; only the empty-state flag is set to false.
         */
        override fun onError(e: ApiError) {
            view?.setEmptyStateVisible(false)
        }
    }

    /**
     * Writes fetched scores into matching Event items of the shared list, then redraws once.
     */
    private inner class ScoresSubscriber : ApiCallback<ScoreListResponse> {
        override fun onSuccess(response: ScoreListResponse) {
            // Each score is compared with every item, so work grows with scores times items; every
            // Event item with a matching id gets the score, not only the first.
            response.eventScores?.forEach { score ->
                eventLeagueHelper.leagueEventItems.forEach { leagueEventItem ->
                    if (leagueEventItem is LeagueEventItem.Event
                        && leagueEventItem.event.eventId == score.sbsEventId
                    ) {
                        leagueEventItem.score = score.currentScore
                    }
                }
            }
            // Called once after all scores are applied, even when none matched.
            view?.resetScores()
        }

        /**
         * Errors are ignored; items keep their earlier scores.
         */
        override fun onError(e: ApiError) {}
    }

    /**
     * Handles header score responses for the current event and fans them out to the header, the
     * stats helper and the live stats views.
     */
    inner class EventHeaderScoreSubscriber : ApiCallback<EventHeaderScoreResponse> {
        override fun onSuccess(response: EventHeaderScoreResponse) {
            // A finished match removes the disposable from compositeDisposable; updateScore then
            // clears compositeDisposable as well for PLAYED.
            if (response.eventStatusId == EventStatus.PLAYED) {
                disposable?.let { compositeDisposable.remove(it) }
            }
            // The response fields are copied into MatchInfoScore in constructor order; updateScore
            // decides what is shown.
            updateScore(
                MatchInfoScore(
                    response.scores,
                    response.currentGameStage,
                    response.currentGameStageId,
                    response.currentGameTime,
                    response.eventStatus,
                    response.eventStatusId,
                    response.currentPeriodTime
                )
            )
            // The whole response is pushed to the stats helper, including responses that
            // updateScore ignored for status or sport.
            eventStatsHelper.scoreSubject.onNext(response)
            val homeStats = response.liveStatsResponse?.homeStats
            val awayStats = response.liveStatsResponse?.awayStats
            // True only when both sides are null or empty; if one side has data, both calls below
            // get false.
            val isStatEmpty = homeStats.isNullOrEmpty() && awayStats.isNullOrEmpty()
            // Home stats go to updateLiveStats and away stats to showLiveStatList, with the same
            // empty flag.
            view?.updateLiveStats(homeStats, isStatEmpty)
            view?.showLiveStatList(awayStats, isStatEmpty)
        }

        /**
         * Errors are ignored, so the header keeps its last values.
         */
        override fun onError(e: ApiError) {}
    }

    // Applies live score socket events to the league event list and the header score.
    class SocketHandler(
        private val presenterRef: WeakReference<MatchInfoPresenter>
    ) : Handler(Looper.getMainLooper()) {

        /**
         * Always true; it is passed as the live flag to showEventTime and showPeriodScoreDetail
         * for every socket update.
         */
        private val isSocketEnabled: Boolean = true

        /**
         * Runs on the main looper, so view calls here happen on the UI thread.
         */
        override fun handleMessage(msg: Message) {
            // Messages are dropped once the presenter has been collected.
            val presenter = presenterRef.get() ?: return
            // Messages whose obj is not a ScoreSocketEvent are ignored.
            val scoreSocketEvent = msg.obj as? ScoreSocketEvent ?: return
            // One mapped score object is assigned to every matching list item.
            val score = ScoreSocketMapper.mapToScore(scoreSocketEvent)
            // resetScores is called once for each matching item, not once per message.
            presenter.eventLeagueHelper.leagueEventItems.forEach { leagueEventItem ->
                if (leagueEventItem is LeagueEventItem.Event && leagueEventItem.event.eventId == scoreSocketEvent.sbsEventId) {
                    leagueEventItem.score = score
                    presenter.view?.resetScores()
                }
            }
            // Header updates happen only for the event the view currently shows; updates for other
            // events stop after the list patch.
            if (scoreSocketEvent.sbsEventId != presenter.view?.getEventId()) return
            val sportType = presenter.getSportType()
            val score2 = ScoreMapper.formatScore(scoreSocketEvent, sportType)
            // The header total is built per sport, with away values passed before home. Volleyball
            // uses set totals instead of point totals. Any other sport gives null and ends
            // handling.
            val totalPeriodScore = when (sportType) {
                SportType.FOOTBALL -> PeriodScore(
                    scoreSocketEvent.away,
                    scoreSocketEvent.home,
                    ScoreType.SOCCER_TOTAL_SCORE,
                    score2
                )
                SportType.BASKETBALL -> PeriodScore(
                    scoreSocketEvent.away,
                    scoreSocketEvent.home,
                    ScoreType.BASKETBALL_TOTAL_SCORE,
                    score2
                )
                SportType.VOLLEYBALL -> PeriodScore(
                    scoreSocketEvent.totalSetScoreAway,
                    scoreSocketEvent.totalSetScoreHome,
                    ScoreType.VOLLEYBALL_TOTAL_SCORE,
                    score2
                )
                else -> null
            }
            if (totalPeriodScore == null) return
            presenter.view?.let {
                // The sport is read from the view again here, not reused from above.
                when (presenter.getSportType()) {
                    SportType.FOOTBALL -> {
                        it.showCurrentPeriod(totalPeriodScore)
                        it.showPeriodScoreDetail(
                            presenter.getSportType()!!,
                            totalPeriodScore,
                            totalPeriodScore.title,
                            isSocketEnabled
                        )
                    }
                    // Basketball sends the total item first, then a period item when one can be
                    // built, then the event time and detail.
                    SportType.BASKETBALL -> {
                        // This return leaves handleMessage, so a disabled flag skips every
                        // basketball header update.
                        if (!presenter.isBasketballScoreEnabled) return
                        var scoreItem: ScoreItem? = null
                        it.showScoreItem(
                            ScoreItem(
                                ScoreType.BASKETBALL_TOTAL_SCORE,
                                "Skor",
                                totalPeriodScore,
                                true
                            )
                        )
                        // A period item is built only when at least one side of the current period
                        // is present; a missing side goes through intOrZero. Example: periodType
                        // FIRST_QUARTER with away 12 and home null gives a Q1 item titled 1Ç.
                        if (scoreSocketEvent.currentPeriodAway != null || scoreSocketEvent.currentPeriodHome != null) {
                            // periodType is matched against enum constant names. Unknown or null
                            // names give no period item, and every overtime maps to the first
                            // overtime slot.
                            val scoreType = when (scoreSocketEvent.periodType) {
                                SocketBEventType.FIRST_QUARTER.name -> ScoreType.BASKETBALL_Q1
                                SocketBEventType.SECOND_QUARTER.name -> ScoreType.BASKETBALL_Q2
                                SocketBEventType.THIRD_QUARTER.name -> ScoreType.BASKETBALL_Q3
                                SocketBEventType.FOURTH_QUARTER.name -> ScoreType.BASKETBALL_Q4
                                SocketBEventType.FIRST_HALF.name -> ScoreType.BASKETBALL_FIRST_HALF
                                SocketBEventType.OVERTIME.name -> ScoreType.BASKETBALL_EXT1
                                else -> null
                            }
                            if (scoreType != null) {
                                // The title keys match the type keys above, so each mapped type
                                // gets its label.
                                val title = when (scoreSocketEvent.periodType) {
                                    SocketBEventType.FIRST_QUARTER.name -> "1Ç"
                                    SocketBEventType.SECOND_QUARTER.name -> "2Ç"
                                    SocketBEventType.THIRD_QUARTER.name -> "3Ç"
                                    SocketBEventType.FOURTH_QUARTER.name -> "4Ç"
                                    SocketBEventType.FIRST_HALF.name -> "İY"
                                    SocketBEventType.OVERTIME.name -> "UZ"
                                    else -> null
                                }
                                if (title != null) {
                                    // Formatted from the whole socket event with the basketball
                                    // rule, the same input used for score2 in this branch.
                                    val score3 =
                                        ScoreMapper.formatScore(scoreSocketEvent, SportType.BASKETBALL)
                                    scoreItem = ScoreItem(
                                        scoreType, title,
                                        PeriodScore(
                                            scoreSocketEvent.currentPeriodAway.intOrZero(),
                                            scoreSocketEvent.currentPeriodHome.intOrZero(),
                                            scoreType,
                                            score3
                                        ),
                                        true
                                    )
                                }
                            }
                        }
                        // Without a mapped period, only the total is updated.
                        if (scoreItem != null) {
                            it.showScoreItem(scoreItem)
                        }
                        // Event time shows the total's title rather than the stage and period time
                        // used by updateScore.
                        it.showEventTime(totalPeriodScore.title, isSocketEnabled, false)
                        it.showPeriodScoreDetail(
                            presenter.getSportType()!!,
                            totalPeriodScore,
                            totalPeriodScore.title,
                            isSocketEnabled
                        )
                    }
                    // Volleyball mirrors basketball but sends items through showScoreUpdate
                    // instead of showScoreItem.
                    SportType.VOLLEYBALL -> {
                        // This return also leaves handleMessage when the volleyball flag is off.
                        if (!presenter.isVolleyballScoreEnabled) return
                        var scoreItem: ScoreItem? = null
                        it.showScoreUpdate(
                            ScoreItem(
                                ScoreType.VOLLEYBALL_TOTAL_SCORE,
                                "Toplam",
                                totalPeriodScore, true
                            )
                        )
                        // Only when some current period value is present; a missing side goes
                        // through intOrZero.
                        if (scoreSocketEvent.currentPeriodAway != null || scoreSocketEvent.currentPeriodHome != null) {
                            val scoreType = when (scoreSocketEvent.periodType) {
                                SocketTVEventType.SET1.name -> ScoreType.VOLLEYBALL_SET1
                                SocketTVEventType.SET2.name -> ScoreType.VOLLEYBALL_SET2
                                SocketTVEventType.SET3.name -> ScoreType.VOLLEYBALL_SET3
                                SocketTVEventType.SET4.name -> ScoreType.VOLLEYBALL_SET4
                                SocketTVEventType.SET5.name -> ScoreType.VOLLEYBALL_SET5
                                // CURRENT and TOTAL also map here, so a TOTAL period sends a
                                // second total item after the one above, built from the current
                                // period values instead of set totals.
                                SocketTVEventType.CURRENT.name -> ScoreType.VOLLEYBALL_CURRENT_SCORE
                                SocketTVEventType.TOTAL.name -> ScoreType.VOLLEYBALL_TOTAL_SCORE
                                else -> null
                            }
                            if (scoreType != null) {
                                val title = when (scoreSocketEvent.periodType) {
                                    SocketTVEventType.SET1.name -> "1S"
                                    SocketTVEventType.SET2.name -> "2S"
                                    SocketTVEventType.SET3.name -> "3S"
                                    SocketTVEventType.SET4.name -> "4S"
                                    SocketTVEventType.SET5.name -> "5S"
                                    SocketTVEventType.CURRENT.name -> "Skor"
                                    SocketTVEventType.TOTAL.name -> "Toplam"
                                    else -> null
                                }
                                if (title != null) {
                                    val score3 =
                                        ScoreMapper.formatScore(scoreSocketEvent, SportType.VOLLEYBALL)
                                    scoreItem = ScoreItem(
                                        scoreType,
                                        title,
                                        PeriodScore(
                                            scoreSocketEvent.currentPeriodAway.intOrZero(),
                                            scoreSocketEvent.currentPeriodHome.intOrZero(),
                                            scoreType,
                                            score3
                                        ),
                                        true
                                    )
                                }
                            }
                        }
                        // When the period type is unknown, only the total item is sent.
                        if (scoreItem != null) {
                            it.showScoreUpdate(scoreItem)
                        }
                        // As in basketball, event time uses the total's title and the live flag is
                        // always true.
                        it.showEventTime(totalPeriodScore.title, isSocketEnabled, false)
                        it.showPeriodScoreDetail(
                            presenter.getSportType()!!,
                            totalPeriodScore,
                            totalPeriodScore.title,
                            isSocketEnabled
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Preference key read by shouldShowLeagueEventsOnboarding; this class only reads it,
         * defaulting to false when absent.
         */
        private const val LEAGUE_EVENTS_ONBOARDING_KEY = "league_events_onboarding_key"
    }
}
