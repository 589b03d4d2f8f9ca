/*
 * Renders the header of one event card: team names and avatars, date and recent form, the stream
 * row, home and away live statistics, period scores, native basketball and volleyball score
 * tables, and a web scoreboard. The page item, sport type and event id come from the fragment
 * arguments. onViewReady reads the header response once and, by sport type and event status,
 * decides which view methods to call through the presenter's view reference and which score
 * sources to start: the score change stream, periodic football polling or a single score fetch.
 * Every view method writes into views looked up through getCachedView, whose cache is emptied at
 * the end of onDestroyView. Basketball and volleyball tables are built with tagged cells, and
 * later single-item updates find their cells by those tags, so a table must be built before it can
 * be updated. Postponement, refresh, game stage, live stats, tab visibility and league event
 * clicks are forwarded to the injected EventInfoCallback.
 */
package com.ixrora.ui.eventcard.header.matchinfo

import com.ixrora.util.ResourceRepository
import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.GetEventHeaderScore
import com.ixrora.domain.usecase.eventcard.header.model.EventStatus
import com.ixrora.domain.usecase.eventcard.header.model.HeaderTeam
import com.ixrora.domain.usecase.eventcard.header.model.LiveStat
import com.ixrora.domain.usecase.eventcard.header.model.LiveStatType
import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore
import com.ixrora.domain.usecase.eventcard.header.model.ScoreType
import com.ixrora.domain.usecase.eventcard.leagueevents.GetLeagueEvents
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.PopupDismissHandler
import com.ixrora.ui.eventcard.header.leagueevents.LeagueEventAdapter
import com.ixrora.ui.eventcard.header.leagueevents.LeagueEventPopup
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.header.mapper.MatchInfoScore
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.ui.eventcard.model.ScoreItem
import com.ixrora.ui.eventcard.team.model.ResultType
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.animation.AnimationUtil
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.getDimenPixelSize
import com.ixrora.util.extensions.inflateLayout
import com.ixrora.util.extensions.inflateView
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.loadImage
import com.ixrora.util.extensions.makeVisible
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.setVisible
import com.ixrora.widget.InterceptTouchEventWebView
import com.ixrora.widget.textview.AutoSizeTextView
import com.google.android.material.imageview.ShapeableImageView
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Shape
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.listeners.MultiActionClickListener
import app.eventcard.matchinfo.EventHeaderScoreConsumer
import app.eventcard.matchinfo.MatchInfoClickListener
import app.eventcard.matchinfo.MatchInfoToggleClickListener
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the MVP view for MatchInfoPresenter, as the click listener for both team avatars, and as
 * the callback of its own league event adapter, which is created with this fragment.
 */
class MatchInfoFragment :
    BaseMvpFragment<MatchInfoPresenter>(),
    MatchInfoContract.View, View.OnClickListener,
    LeagueEventAdapter.LeagueEventItemsCallback {
    /**
     * Supplies remote config flags, CMS texts and dimension sizes to the view methods below;
     * onViewReady reads the presenter's own repository instead.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository


    /**
     * Receives the actions this fragment does not handle itself, such as postponement, refresh,
     * game stage, period scores, live stats, tab visibility and league event clicks.
     */
    @Inject
    lateinit var callback: EventInfoCallback
    /**
     * Set only by showLeagueEventsOnboarding and null until that has run; onDestroyView finishes
     * it before the views are released.
     */
    var spotlight: Spotlight? = null

    /**
     * Keeps setProgressVisible from loading the scoreboard URL a second time; onDestroyView resets
     * it after destroying the web view, so a recreated view loads the page again.
     */
    var webViewLoaded: Boolean = false

    /**
     * Maps a view id to the view found for it; only non-null lookups are stored, and onDestroyView
     * clears the map.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Filled by showTeams for every sport except motorsports and passed to openEventDetail on
     * avatar clicks; until then both stay empty.
     */
    var homeTeamName: String = ""
    var awayTeamName: String = ""

    /**
     * Replaced on each showScoreItemList call by a map with the two overtime sum keys; it exists
     * only while that method runs.
     */
    var overtimeScores: HashMap<String, Int> = HashMap()

    /**
     * One adapter shared by every league events popup: showScoreItems replaces its items and
     * resetScores asks it to redraw.
     */
    val leagueEventAdapter = LeagueEventAdapter(this)

    /**
     * Read from the arguments bundle on every access; requireArguments throws when no arguments
     * are set, and the cast fails if the key is absent or holds another type.
     */
    val matchInfoArgument: PageItem.MatchInfo
        get() = requireArguments().get("argMatchInfo") as PageItem.MatchInfo

    /**
     * Same access pattern as matchInfoArgument, under the sport type key.
     */
    val argSportType: SportType
        get() = requireArguments().get("argSportType") as SportType

    /**
     * Bundle.getLong returns 0 when the key is missing, so a missing id reaches openEventDetail
     * and getEventId as 0.
     */
    val argEventId: Long
        get() = requireArguments().getLong(ARG_EVENT_ID)

    companion object {
        private const val ARG_EVENT_ID = "argEventId"

        // Inflates one result badge and appends it to the given layout; the layout is not cleared
        // here, so callers build a row by calling this once per result.
        @JvmStatic
        fun addFixtureResult(
            linearLayout: LinearLayout,
            resultType: ResultType,
            isLastItem: Boolean
        ) {
            // The last badge of a row uses the larger layout, as showMatchDetails passes true only
            // for the final index.
            val layoutResId = if (isLastItem) R.layout.view_event_card_last_match_big else R.layout.view_event_card_last_match
            val fixtureResultTextView = linearLayout.inflateView(layoutResId) as AppCompatTextView
            fixtureResultTextView.text = resultType.value
            fixtureResultTextView.text = resultType.value
            fixtureResultTextView.setBackgroundResource(resultType.background)
            // The color resource is resolved against the badge's own context, so it follows that
            // context's theme.
            fixtureResultTextView.setTextColor(ContextCompat.getColor(fixtureResultTextView.context, resultType.textColor))
            linearLayout.addView(fixtureResultTextView)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_info_header

    /**
     * The avatar casts are not null-safe and throw if either view is missing; every stat layout
     * below uses a safe call and is skipped when absent.
     */
    override fun setupView(rootView: View) {
        (getCachedView(R.id.imageViewHomeTeamAvatar) as ShapeableImageView).setOnClickListener(this)
        (getCachedView(R.id.imageViewAwayTeamAvatar) as ShapeableImageView).setOnClickListener(this)

        // Each stat layout gets a MatchInfoClickListener with its own index: home layouts use 0 to
        // 5 and away layouts use 6 to 11, in the same stat order.
        getCachedView(R.id.homeCornerStatLayout)?.setOnClickListener(MatchInfoClickListener(this, 0))
        getCachedView(R.id.homeRedCardStatLayout)?.setOnClickListener(MatchInfoClickListener(this, 1))
        getCachedView(R.id.homeTotalTargetScoreAttLayout)?.setOnClickListener(MatchInfoClickListener(this, 2))
        getCachedView(R.id.homeYellowStatLayout)?.setOnClickListener(MatchInfoClickListener(this, 3))
        getCachedView(R.id.homeTotalScoreAttLayout)?.setOnClickListener(MatchInfoClickListener(this, 4))
        getCachedView(R.id.homePossessionPercentageLayout)?.setOnClickListener(MatchInfoClickListener(this, 5))
        getCachedView(R.id.awayCornerStatLayout)?.setOnClickListener(MatchInfoClickListener(this, 6))
        getCachedView(R.id.awayRedCardStatLayout)?.setOnClickListener(MatchInfoClickListener(this, 7))
        getCachedView(R.id.awayTotalTargetScoreAttLayout)?.setOnClickListener(MatchInfoClickListener(this, 8))
        getCachedView(R.id.awayYellowStatLayout)?.setOnClickListener(MatchInfoClickListener(this, 9))
        getCachedView(R.id.awayTotalScoreAttLayout)?.setOnClickListener(MatchInfoClickListener(this, 10))
        getCachedView(R.id.awayPossessionPercentageLayout)?.setOnClickListener(MatchInfoClickListener(this, 11))
    }

    /**
     * Runs the whole first render: score subscription and league events, teams and match details,
     * stream row, sport layout, then a score path chosen by status and sport, and finally the view
     * analytics event.
     */
    override fun onViewReady() {
        val matchInfoPresenter = presenter
        val matchInfo = matchInfoArgument
        val eventHeader = matchInfo.eventHeaderResponse
        val presenterResources = matchInfoPresenter.resourceRepository
        val eventId = matchInfo.eventId

        // Only football, basketball, volleyball and duello subscribe to score changes and may load
        // league events; every other sport hides the tabs and spinner at once through
        // setEmptyStateVisible(false).
        if (listOf(SportType.FOOTBALL, SportType.BASKETBALL, SportType.VOLLEYBALL, SportType.DUELLO)
                .contains(eventHeader.sportTypeOrDefault)
        ) {
            // The subscription is added to the presenter's composite disposable, so it lives until
            // the presenter disposes that container.
            matchInfoPresenter.compositeDisposable.add(
                ScoreChanges.subscribeToScores(
                    DispatchConsumer(matchInfoPresenter, 15),
                    CrashlyticsUtil.defaultAction
                )
            )
            // League events are requested only when the config flag is true; a null config or a
            // false flag hides the tabs and spinner instead.
            if (presenterResources.configProvider.config?.matchCardSwitch.orFalse()) {
                matchInfoPresenter.getLeagueEventsUseCase.execute(
                    matchInfoPresenter.LeagueEventsSubscriber(),
                    GetLeagueEvents.Params(eventId)
                )
            } else {
                matchInfoPresenter.view?.setEmptyStateVisible(false)
            }
        } else {
            Log.w("MatchInfoPresenter", "league events disable")
            matchInfoPresenter.view?.setEmptyStateVisible(false)
        }

        // Any status other than PLAYED, PLAYING or POSTPONED counts as not started, CANCELLED
        // included; for a cancelled event, notStarted is true, so the date and form section shows
        // and showLiveScores is false.
        val notStarted = !arrayOf(EventStatus.PLAYED, EventStatus.PLAYING, EventStatus.POSTPONED)
            .contains(eventHeader.eventStatusOrDefault)

        // Each call uses view?., so nothing is drawn if the presenter holds no view at this point.
        matchInfoPresenter.view?.showTeams(
            eventHeader.homeTeam,
            eventHeader.awayTeam,
            eventHeader.eventName,
            eventHeader.tournament?.tournamentName
        )
        matchInfoPresenter.view?.showMatchDetails(
            eventHeader.matchDateDisplay,
            eventHeader.homeTeam?.recentForm,
            eventHeader.awayTeam?.recentForm,
            eventHeader.tournament?.tournamentName,
            notStarted
        )
        // Passes the TV info title, whether the match has started, and the live stream flag, which
        // controls the stream row.
        matchInfoPresenter.view?.let {
            val hasStream = eventHeader.hasLiveStream.orFalse()
            it.setEventStatus(eventHeader.tvInfo.orEmpty(), !notStarted, hasStream)
        }

        // Live score sections show only for started football, basketball and volleyball;
        // configureSport also gets whether the header scores are null or empty, which hides the
        // native basketball and volleyball boards.
        val showLiveScores = !notStarted &&
            listOf(SportType.FOOTBALL, SportType.BASKETBALL, SportType.VOLLEYBALL).contains(eventHeader.sportTypeOrDefault)
        matchInfoPresenter.view?.configureSport(
            showLiveScores,
            eventHeader.sportTypeOrDefault,
            eventHeader.scores.isNullOrEmpty()
        )

        // Postponed and cancelled events skip every score path and show the postponed layout; all
        // others hide that layout first and then choose a score path.
        if (eventHeader.eventStatusOrDefault != EventStatus.POSTPONED && eventHeader.eventStatusOrDefault != EventStatus.CANCELLED) {
            matchInfoPresenter.view?.setLiveIndicator(false)
            // True for sports without a native score path: anything but football, plus basketball
            // or volleyball when the presenter's matching flag is off; for example, basketball
            // with isBasketballScoreEnabled false takes this branch, and with it true takes the
            // else branch.
            if (eventHeader.sportTypeOrDefault != SportType.FOOTBALL &&
                (eventHeader.sportTypeOrDefault != SportType.BASKETBALL || !matchInfoPresenter.isBasketballScoreEnabled) &&
                (eventHeader.sportTypeOrDefault != SportType.VOLLEYBALL || !matchInfoPresenter.isVolleyballScoreEnabled)
            ) {
                // Motorsports show the empty score layout whenever the event is playing; other
                // sports show it only while playing without a scoreboard.
                val showEmptyScore = if (eventHeader.sportTypeOrDefault == SportType.MOTORSPORTS) {
                    eventHeader.eventStatusOrDefault == EventStatus.PLAYING
                } else {
                    !eventHeader.hasScoreBoard && eventHeader.eventStatusOrDefault == EventStatus.PLAYING
                }
                matchInfoPresenter.view?.setRefreshing(showEmptyScore)

                // Drives setProgressVisible, which both shows the web scoreboard and loads it on
                // first use; motorsports never get the scoreboard.
                val showScoreBoard = !notStarted && eventHeader.hasScoreBoard &&
                    eventHeader.sportTypeOrDefault != SportType.MOTORSPORTS
                // An empty stage string is passed when not playing, so the callback receives an
                // explicit blank value.
                val gameStage = if (eventHeader.eventStatusOrDefault == EventStatus.PLAYING) {
                    presenterResources.getString(R.string.match_card_info_playing)
                } else {
                    String.empty()
                }
                matchInfoPresenter.view?.showGameStage(gameStage)
                matchInfoPresenter.view?.setProgressVisible(showScoreBoard)
            } else {
                // For native score sports, the presenter first gets the scores already in the
                // header, then exactly one of the four follow-ups below runs.
                matchInfoPresenter.updateScore(
                    MatchInfoScore(
                        eventHeader.scores,
                        eventHeader.currentGameStage,
                        eventHeader.currentGameStageId,
                        eventHeader.currentGameTime,
                        eventHeader.eventStatus,
                        eventHeader.eventStatusOrDefault,
                        eventHeader.currentPeriodTime
                    )
                )
                val isPlaying = eventHeader.eventStatusOrDefault == EventStatus.PLAYING
                // The interval's initial delay is 0, so the first fetch happens at once; later
                // fetches follow the config interval, or every 5 seconds when the config or its
                // value is null.
                if (isPlaying && eventHeader.sportTypeOrDefault == SportType.FOOTBALL) {
                    val sportId = eventHeader.sportId
                    val refreshInterval =
                        presenterResources.configProvider.config?.scoreAutoRefreshInterval ?: 5L
                    // Match time is polled periodically while a football match is playing
                    matchInfoPresenter.disposable = Observable.interval(0L, refreshInterval, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(EventHeaderScoreConsumer(matchInfoPresenter, eventId, sportId), ErrorConsumer(19))
                    // The disposable is kept on the presenter and also added to the composite, so
                    // disposing the composite stops the polling.
                    matchInfoPresenter.disposable?.let { matchInfoPresenter.compositeDisposable.add(it) }
                } else if (isPlaying && eventHeader.sportTypeOrDefault == SportType.VOLLEYBALL &&
                    eventHeader.scores.isNullOrEmpty()
                ) {
                    // A playing volleyball match with no header scores gets only the web
                    // scoreboard and no score fetch.
                    val showScoreBoard = !notStarted && eventHeader.hasScoreBoard &&
                        eventHeader.sportTypeOrDefault != SportType.MOTORSPORTS
                    matchInfoPresenter.view?.setProgressVisible(showScoreBoard)
                } else if (isPlaying && eventHeader.sportTypeOrDefault == SportType.BASKETBALL &&
                    eventHeader.scores.isNullOrEmpty()
                ) {
                    // A playing basketball match with no header scores shows the empty score
                    // layout when it has a scoreboard, and asks the callback for its empty state.
                    val showEmptyScore = !notStarted && eventHeader.hasScoreBoard &&
                        eventHeader.sportTypeOrDefault != SportType.MOTORSPORTS
                    matchInfoPresenter.view?.setRefreshing(showEmptyScore)
                    matchInfoPresenter.view?.showEmptyState()
                } else {
                    // All remaining cases, that is matches not playing or playing basketball or
                    // volleyball with scores present, fetch the header score once through the use
                    // case.
                    matchInfoPresenter.eventHeaderScoreUseCase.execute(
                        matchInfoPresenter.EventHeaderScoreSubscriber(),
                        GetEventHeaderScore.Params(eventId, eventHeader.sportId)
                    )
                }
            }
        } else {
            matchInfoPresenter.view?.setLiveIndicator(true)
            matchInfoPresenter.view?.onEventPostponed()
        }

        // Tracked once per onViewReady for every status, including postponed and cancelled events.
        analyticsManager.trackEvent(AnalyticEvents.DengageViewItem(matchInfoArgument))
    }

    /**
     * Like the following one-line overrides, this only forwards to the injected callback.
     */
    override fun onEventPostponed() {
        callback.onEventPostponed()
    }

    override fun onRefresh() {
        callback.onRefreshClicked()
    }

    override fun showGameStage(value: String) {
        callback.showGameStage(value)
    }

    /**
     * Both time views follow showTime, but text and blinking apply only when isRefresh is false;
     * otherwise the animation is cleared, and for volleyball or basketball the time text is hidden
     * even if showTime is true, leaving only the background.
     */
    override fun showEventTime(
        timeStr: String, showTime: Boolean, isRefresh: Boolean
    ) {
        getCachedView(R.id.textViewMatchTime).setVisible(showTime)
        getCachedView(R.id.matchTimeBackground).setVisible(showTime)

        if (showTime && !isRefresh) {
            (getCachedView(R.id.textViewMatchTime) as AppCompatTextView).text = timeStr
            AnimationUtil.startBlinkAnimation(getCachedView(R.id.textViewMatchTime) as AppCompatTextView)
        } else {
            if (argSportType == SportType.VOLLEYBALL || argSportType == SportType.BASKETBALL) {
                (getCachedView(R.id.textViewMatchTime) as AppCompatTextView).visibility = View.GONE
            }
            (getCachedView(R.id.textViewMatchTime) as AppCompatTextView).clearAnimation()
        }
    }

    /**
     * The third parameter is passed through as isRefresh, so true here stops the time text from
     * updating and blinking.
     */
    override fun showEventStatus(eventTime: String, isTimeVisible: Boolean, showEventTime: Boolean) {
        showEventTime(eventTime, isTimeVisible, showEventTime)
    }

    /**
     * The first parameter gets showLiveScores from onViewReady and so is also true for started
     * basketball and volleyball; when isRefresh is true, meaning no scores, the native basketball
     * and volleyball boards stay hidden whatever the config says.
     */
    override fun configureSport(isSoccer: Boolean, sport: SportType, isRefresh: Boolean) {
        getCachedView(R.id.matchInfoRootLiveScoresLayout).setVisible(isSoccer)
        getCachedView(R.id.footballScoreLayout).setVisible(sport == SportType.FOOTBALL)
        getCachedView(R.id.basketBallScoreLayout).setVisible(resourceRepository.configProvider.config?.isNativeScoreBoardForBasketball.orFalse()
                    && sport == SportType.BASKETBALL && !isRefresh)
        getCachedView(R.id.volleyBallScoreLayout).setVisible(resourceRepository.configProvider.config?.isNativeScoreBoardForVolleyball.orFalse()
                    && sport == SportType.VOLLEYBALL && !isRefresh)
    }

    /**
     * Rebuilds the list from scratch each call; each row shows the period title and its spaced
     * score, and an empty list leaves the layout empty.
     */
    override fun showPeriodScoreList(periodScore: ArrayList<PeriodScore>) {
        (getCachedView(R.id.matchInfoEndedScoreLayout) as LinearLayout).removeAllViews()

        for (score in periodScore) {
            val itemView = (getCachedView(R.id.matchInfoEndedScoreLayout) as LinearLayout).inflateLayout(R.layout.view_event_scores) as LinearLayout

            val textViewEventDesc = itemView.findViewById<TextView>(R.id.textViewEventDesc)
            textViewEventDesc.text = score.title

            val textViewEventScore = itemView.findViewById<TextView>(R.id.textViewEventScore)
            textViewEventScore.text = score.getSpacedScore()

            (getCachedView(R.id.matchInfoEndedScoreLayout) as LinearLayout).addView(itemView)
        }
    }

    /**
     * Spotlight and web view are released first, while the cached references still resolve; the
     * cache is cleared after super so no stale view outlives this view hierarchy.
     */
    override fun onDestroyView() {
        spotlight?.finish()
        (getCachedView(R.id.webViewMatchInfoScoreBoard) as InterceptTouchEventWebView).loadUrl("about:blank")
        (getCachedView(R.id.webViewMatchInfoScoreBoard) as InterceptTouchEventWebView).destroy()
        webViewLoaded = false
        super.onDestroyView()
        clearCache()
    }

    /**
     * The date and form section follows show; badges are appended per team, the league name gets a
     * click listener carrying the tournament name, and the date string is split into date and
     * time.
     */
    override fun showMatchDetails(
        matchQuoteAndTime: String?,
        firstTeamResultList: List<String>?,
        secondTeamResultList: List<String>?,
        tournamentName: String?,
        show: Boolean
    ) {
        getCachedView(R.id.matchInfoFixtureResultAndMatchDateLayout).setVisible(show)

        // The index comparison marks only the final result as last; with five results, index 4
        // gets the large badge.
        firstTeamResultList?.forEachIndexed { i, resultTypeStr ->
            addFixtureResult(
                getCachedView(R.id.homeFixtureResults) as LinearLayout,
                ResultType.get(resultTypeStr),
                i == firstTeamResultList.size - 1
            )
        }
        secondTeamResultList?.forEachIndexed { i, resultTypeStr ->
            addFixtureResult(
                getCachedView(R.id.awayFixtureResults) as LinearLayout,
                ResultType.get(resultTypeStr),
                i == secondTeamResultList.size - 1
            )
        }
        (getCachedView(R.id.textViewMatchInfoLeagueName) as AppCompatTextView)
            .setOnClickListener(MultiActionClickListener(12, this, tournamentName))

        // The string is split on hyphens, and the first part goes to the date and the last to the
        // time, both trimmed; for "A - B" the date is "A" and the time is "B". Without a hyphen
        // both get the whole string, and null or empty input gives both a null text.
        val matchTime = matchQuoteAndTime?.takeIf { it.isNotNullOrEmpty() }?.split("-")
        (getCachedView(R.id.textViewMatchInfoHeaderDate) as AppCompatTextView).text =
            matchTime?.firstOrNull()?.trim()
        (getCachedView(R.id.textViewMatchInfoHeaderTime) as AppCompatTextView).text =
            matchTime?.lastOrNull()?.trim()
    }

    /**
     * A null period leaves the view untouched, so any earlier score stays on screen.
     */
    override fun showCurrentPeriod(currentPeriod: PeriodScore?) {
        currentPeriod?.let {
            getCachedView(R.id.textViewCurrentScore).setVisible(true)
            (getCachedView(R.id.textViewCurrentScore) as AppCompatTextView).text = it.getSpacedScore()
        }
    }

    /**
     * Same null handling as showCurrentPeriod, applied to the volleyball score text.
     */
    override fun showPeriodScore(score: PeriodScore?) {
        score?.let {
            getCachedView(R.id.textViewVolleyBallEndedScore).setVisible(true)
            (getCachedView(R.id.textViewVolleyBallEndedScore) as AppCompatTextView).text = it.getSpacedScore()
        }
    }

    /**
     * Same null handling, applied to the basketball score text.
     */
    override fun updateCurrentPeriod(score: PeriodScore?) {
        score?.let {
            getCachedView(R.id.textViewBasketBallEndedScore).setVisible(true)
            (getCachedView(R.id.textViewBasketBallEndedScore) as AppCompatTextView).text = it.getSpacedScore()
        }
    }

    override fun showPeriodScoreDetail(
        sportType: SportType,
        periodScore: PeriodScore?,
        currentMatchTime: String,
        hasPeriods: Boolean
    ) {
        callback.updatePeriodScore(sportType, periodScore, currentMatchTime, hasPeriods)
    }

    /**
     * Toggles the postponed layout and sets its CMS text on every call, even when the layout is
     * being hidden.
     */
    override fun setLiveIndicator(shouldShow: Boolean) {
        getCachedView(R.id.matchPostPonedLayout).setVisible(shouldShow)
        (getCachedView(R.id.textViewMatchPostponed) as AppCompatTextView).text =
            resourceRepository.getCmsText("match_postponed")
    }

    override fun showEmptyState() {
        callback.showEmptyState()
    }

    /**
     * Each away stat shows the display value of the first stat with a matching type, or "-" when
     * the list is null or has no such type; the away block is shown only when homeShow is false.
     */
    override fun showLiveStatList(liveStats: List<LiveStat>?, homeShow: Boolean) {
        callback.showLiveStats(liveStats, homeShow)

        (getCachedView(R.id.awayCornerStat) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.CORNER_TAKEN }?.display ?: "-"
        (getCachedView(R.id.awayYellowStat) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.TOTAL_YELLOW_CARD }?.display ?: "-"
        (getCachedView(R.id.awayRedCardStat) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.TOTAL_RED_CARD }?.display ?: "-"
        (getCachedView(R.id.awayTotalTargetScoreAtt) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.ONTARGET_SCORING_ATT }?.display ?: "-"
        (getCachedView(R.id.awayTotalScoreAtt) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.TOTAL_SCORING_ATT }?.display ?: "-"
        (getCachedView(R.id.awayPossessionPercentage) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.POSSESSION_PERCENTAGE }?.display ?: "-"

        getCachedView(R.id.layoutAwayStats).setVisible(!homeShow)
    }

    /**
     * The stream row follows show and its toggle listener gets show and betVal; the TV row needs a
     * non-empty title, and the separator needs both.
     */
    override fun setEventStatus(
        liveStreamTitle: String, betVal: Boolean, show: Boolean
    ) {
        getCachedView(R.id.streamLayout).setVisible(show)
        (getCachedView(R.id.streamLayout) as LinearLayout)
            .setOnClickListener(
                MatchInfoToggleClickListener(
                    show, this, betVal
                )
            )

        getCachedView(R.id.tvStreamLayout).setVisible(liveStreamTitle.isNotNullOrEmpty())
        getCachedView(R.id.viewSeparator).setVisible(show && liveStreamTitle.isNotNullOrEmpty())
        (getCachedView(R.id.textViewLiveStream) as AppCompatTextView).text =
            liveStreamTitle
    }

    /**
     * The scoreboard layout shows only when progress is true and the sport's scoreboard is
     * enabled; passing false hides it but leaves the loaded page in place.
     */
    override fun setProgressVisible(progress: Boolean) {
        getCachedView(R.id.matchInfoScoreBoardLayout).setVisible(progress && isScoreBoardEnabled())

        // The scoreboard page is loaded only once per view
        if (progress && !webViewLoaded && isScoreBoardEnabled()) {
            // JavaScript and DOM storage are enabled for the page, the viewport fits the width,
            // zoom is disabled, and text zoom is fixed at 100 so the system font scale does not
            // resize the board.
            val settings = (getCachedView(R.id.webViewMatchInfoScoreBoard) as InterceptTouchEventWebView).settings
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.displayZoomControls = false
            settings.textZoom = 100

            (getCachedView(R.id.webViewMatchInfoScoreBoard) as InterceptTouchEventWebView).setBackgroundColor(
                Color.TRANSPARENT
            )
            // The URL is the config base, or a built-in base when the config value is null or
            // empty, followed by the page path, the event's betRadarId and the sport type value.
            val betRadarId = matchInfoArgument.eventHeaderResponse.betRadarId
            val staticsUrl = resourceRepository.configProvider.config?.lmtViewBaseUrl
            val queryBuilder = StringBuilder(
                if (staticsUrl.isNullOrEmpty()) "https://content.example/statics" else staticsUrl
            )
                .append("/canli-anlatim-v2/?channel=webView&renderType=scoreBoard")
                .append("&betRadarId=$betRadarId")
                .append("&sportId=${argSportType.type}")
            (getCachedView(R.id.webViewMatchInfoScoreBoard) as InterceptTouchEventWebView).loadUrl(
                queryBuilder.toString()
            )
            // Set only after loadUrl is called, so a failed precondition above leaves the next
            // call free to try again.
            webViewLoaded = true
        }
    }

    /**
     * Shows or hides only the empty score layout; no data is loaded here.
     */
    override fun setRefreshing(refreshing: Boolean) {
        getCachedView(R.id.matchInfoEmptyScoreLayout).setVisible(refreshing)
    }

    /**
     * Mirror of showLiveStatList for the home side: same lookup by type, same "-" fallback, and
     * the home block shows only when homeShow is false.
     */
    override fun updateLiveStats(liveStats: List<LiveStat>?, homeShow: Boolean) {
        callback.updateLiveStats(liveStats, homeShow)

        (getCachedView(R.id.homeCornerStat) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.CORNER_TAKEN }?.display ?: "-"
        (getCachedView(R.id.homeYellowStat) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.TOTAL_YELLOW_CARD }?.display ?: "-"
        (getCachedView(R.id.homeRedCardStat) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.TOTAL_RED_CARD }?.display ?: "-"
        (getCachedView(R.id.homeTotalTargetScoreAtt) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.ONTARGET_SCORING_ATT }?.display ?: "-"
        (getCachedView(R.id.homeTotalScoreAtt) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.TOTAL_SCORING_ATT }?.display ?: "-"
        (getCachedView(R.id.homePossessionPercentage) as TextView).text =
            liveStats?.firstOrNull { it.type == LiveStatType.POSSESSION_PERCENTAGE }?.display ?: "-"

        getCachedView(R.id.layoutHomeStats).setVisible(!homeShow)
    }

    /**
     * Rebuilds the volleyball table: all four rows are cleared, then each item adds one cell to
     * the title, home, away and total rows, so each row keeps the items' order.
     */
    override fun updateScoreItems(scoreItems: ArrayList<ScoreItem>) {
        (getCachedView(R.id.titleScoresVoleyBallLayout) as LinearLayout).removeAllViews()
        (getCachedView(R.id.homeScoresVolleyBallLayout) as LinearLayout).removeAllViews()
        (getCachedView(R.id.awayScoresVolleyBallLayout) as LinearLayout).removeAllViews()
        (getCachedView(R.id.totalScoresVolleyBallLayout) as LinearLayout).removeAllViews()

        scoreItems.forEach {
            // The total score column is wider; every cell uses the same height and end margin.
            val widthValue = if (it.type == ScoreType.VOLLEYBALL_TOTAL_SCORE) {
                resourceRepository.getDimensionPixelSize(R.dimen.volleyball_score_item_medium_width)
            } else {
                resourceRepository.getDimensionPixelSize(R.dimen.volleyball_score_item_width)
            }
            val params = LinearLayout.LayoutParams(
                widthValue,
                resourceRepository.getDimensionPixelSize(R.dimen.basketball_score_item_height)
            )

            // Total score, current score and all other items each get their own cell style.
            val themeRes = when (it.type) {
                ScoreType.VOLLEYBALL_TOTAL_SCORE -> R.style.TextView_Score_Last
                ScoreType.VOLLEYBALL_CURRENT_SCORE -> R.style.TextView_Score_FirstHalf
                else -> R.style.TextView_Score
            }

            params.marginEnd = resourceRepository.getDimensionPixelSize(R.dimen.basketball_score_item_margin)

            val themeResTitle = if (it.type == ScoreType.VOLLEYBALL_CURRENT_SCORE) {
                R.style.TextView_Score_Title_Extra
            } else {
                R.style.TextView_Score_Title
            }
            // Wrapping the context with the style as theme applies that style to a code-built
            // TextView, with defStyleAttr 0.
            val titleView = TextView(ContextThemeWrapper(requireContext(), themeResTitle), null, 0)
            // Tags are type name, underscore and title, plus _HOME, _AWAY or _TOTAL on score
            // cells; showScoreUpdate rebuilds the same string, so an item's type and title must
            // stay the same between build and update.
            titleView.tag = "${it.type.name}_${it.title}"
            titleView.text = it.title
            titleView.gravity = Gravity.CENTER

            // Hidden items are still added, so a later showScoreUpdate can reveal current score
            // cells with makeVisible.
            titleView.setVisible(it.visible)
            (getCachedView(R.id.titleScoresVoleyBallLayout) as LinearLayout)
                .addView(titleView, params)

            val homeScoreView = TextView(ContextThemeWrapper(requireContext(), themeRes), null, 0)
            homeScoreView.tag = "${it.type.name}_${it.title}_HOME"
            // A missing period score shows "-" rather than 0.
            homeScoreView.text = it.periodScore?.homeScore?.toString() ?: "-"
            homeScoreView.gravity = Gravity.CENTER
            homeScoreView.setVisible(it.visible)
            (getCachedView(R.id.homeScoresVolleyBallLayout) as LinearLayout)
                .addView(homeScoreView, params)

            val awayScoreView = TextView(ContextThemeWrapper(requireContext(), themeRes), null, 0)
            awayScoreView.tag = "${it.type.name}_${it.title}_AWAY"
            awayScoreView.text = it.periodScore?.awayScore?.toString() ?: "-"
            awayScoreView.gravity = Gravity.CENTER
            awayScoreView.setVisible(it.visible)
            (getCachedView(R.id.awayScoresVolleyBallLayout) as LinearLayout)
                .addView(awayScoreView, params)

            // Total row cells get styles separate from the home and away cells, chosen by the same
            // item types.
            val themeResScore = when (it.type) {
                ScoreType.VOLLEYBALL_TOTAL_SCORE -> R.style.TextView_Score_Total_Last
                ScoreType.VOLLEYBALL_CURRENT_SCORE -> R.style.TextView_Score_FirstHalf_Last
                else -> R.style.TextView_Score_Total
            }
            val totalScoreView = TextView(ContextThemeWrapper(requireContext(), themeResScore), null, 0)
            totalScoreView.tag = "${it.type.name}_${it.title}_TOTAL"
            // The total is the sum of both sides; a set at 25 to 23 shows 48.
            totalScoreView.text =
                it.periodScore?.let { score -> (score.homeScore + score.awayScore).toString() } ?: "-"
            totalScoreView.gravity = Gravity.CENTER
            totalScoreView.setVisible(it.visible)
            (getCachedView(R.id.totalScoresVolleyBallLayout) as LinearLayout).addView(
                totalScoreView, params
            )
        }
    }

    /**
     * Asks the callback for its more action and makes the league event adapter redraw its current
     * items.
     */
    override fun resetScores() {
        callback.onMoreClicked()
        leagueEventAdapter.notifyDataSetChanged()
    }

    /**
     * Sets the league name and the competitors label, schedules the onboarding, and, except for
     * motorsports, stores the team names and loads the avatars.
     */
    override fun showTeams(
        homeTeam: HeaderTeam?,
        awayTeam: HeaderTeam?,
        title: String?,
        tournamentName: String?
    ) {
        val isMotorSport = argSportType == SportType.MOTORSPORTS

        (getCachedView(R.id.textViewMatchInfoLeagueName) as AppCompatTextView).text =
            tournamentName.orEmpty()

        // For team sports the label is "rank name - rank name", with each name cut to 15
        // characters and the rank left out when empty; motorsports show the event title instead.
        val teamNametext = if (!isMotorSport) {
            val homeTeamName = if (homeTeam?.rank.isNotNullOrEmpty()) {
                "${homeTeam?.rank.orEmpty()} ${homeTeam?.teamName?.take(15).orEmpty()}"
            } else {
                homeTeam?.teamName?.take(15).orEmpty()
            }
            val awayTeamName = if (awayTeam?.rank.isNotNullOrEmpty()) {
                "${awayTeam?.rank.orEmpty()} ${awayTeam?.teamName?.take(15).orEmpty()}"
            } else {
                awayTeam?.teamName?.take(15).orEmpty()
            }
            "$homeTeamName - $awayTeamName"
        } else {
            title.orEmpty()
        }

        (getCachedView(R.id.competitorsDropdownLayout) as ConstraintLayout)
            .setOnClickListener(MatchInfoClickListener(this, 12))
        // Delayed 400 ms; showLeagueEventsOnboarding sizes its highlight from this layout's width
        // and height, which are zero before layout. Each showTeams call schedules it again.
        getCachedView(R.id.competitorsDropdownLayout)?.postDelayed({ showLeagueEventsOnboarding() }, 400L)
        (getCachedView(R.id.textViewCompetitors) as AutoSizeTextView).text = teamNametext

        // Motorsports hide both avatars, and the name fields and texts below are then not touched,
        // keeping their earlier values.
        getCachedView(R.id.imageViewAwayTeamAvatar).setVisible(!isMotorSport)
        getCachedView(R.id.imageViewHomeTeamAvatar).setVisible(!isMotorSport)

        if (!isMotorSport) {
            awayTeamName = awayTeam?.teamName.orEmpty()
            loadImage(
                getCachedView(R.id.imageViewAwayTeamAvatar) as ShapeableImageView?,
                awayTeam?.avatarUrl.orEmpty()
            )
            homeTeamName = homeTeam?.teamName.orEmpty()
            loadImage(
                getCachedView(R.id.imageViewHomeTeamAvatar) as ShapeableImageView?,
                homeTeam?.avatarUrl.orEmpty()
            )

            (getCachedView(R.id.textViewHomeMatchInfoName) as TextView).text =
                homeTeam?.teamName.orEmpty()
            (getCachedView(R.id.textViewHomeMatchInfoVolleyBallName) as TextView).text =
                homeTeam?.teamName.orEmpty()
            (getCachedView(R.id.textViewAwayMatchInfoName) as TextView).text =
                awayTeam?.teamName.orEmpty()
            (getCachedView(R.id.textViewAwayMatchInfoVolleyballName) as TextView).text =
                awayTeam?.teamName.orEmpty()
        }
    }

    override fun getSportType(): SportType = argSportType

    /**
     * Avatar clicks open the team detail for their side with the stored team name, except for
     * duello events; clicks on any other id are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewHomeTeamAvatar -> {
                if (matchInfoArgument.eventHeaderResponse.sportTypeOrDefault != SportType.DUELLO) {
                    presenter.openEventDetail(
                        argEventId, argSportType, Side.HOME,
                        matchInfoArgument.eventHeaderResponse.broadageId, homeTeamName
                    )
                }
            }
            R.id.imageViewAwayTeamAvatar -> {
                if (matchInfoArgument.eventHeaderResponse.sportTypeOrDefault != SportType.DUELLO) {
                    presenter.openEventDetail(
                        argEventId, argSportType, Side.AWAY,
                        matchInfoArgument.eventHeaderResponse.broadageId, awayTeamName
                    )
                }
            }
        }
    }

    /**
     * Controls both the callback's tabs and the spinner button together.
     */
    override fun setEmptyStateVisible(visible: Boolean) {
        callback.setTabsVisible(visible)
        getCachedView(R.id.spinnerButton).setVisible(visible)
    }

    /**
     * The popup is focusable and closes on outside touches; with a 120 px text and a left padding
     * of 8, xOffset is -(120 + 32) = -152, and yOffset moves the popup up by the anchor's full
     * height.
     */
    fun showAwayStatsPopup(view: View, msg: String) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_away_stats_popup, null)
        popupView.findViewById<TextView>(R.id.textViewMessage).text = msg
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isOutsideTouchable = true

        val rect = Rect()
        val paint = popupView.findViewById<TextView>(R.id.textViewMessage).paint
        paint.getTextBounds(msg, 0, msg.length, rect)

        // Shift the popup left by the text width so it opens towards the screen centre
        val xOffset =
            -(rect.width() + popupView.findViewById<TextView>(R.id.textViewMessage).paddingLeft * 4)
        val yOffset = -view.height
        popupWindow.showAsDropDown(view, xOffset, yOffset, Gravity.START)
    }

    /**
     * The home popup uses a fixed 6 px left shift with END gravity instead of measuring its text.
     */
    fun showHomeStatsPopup(view: View, msg: String) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_home_stats_popup, null)
        popupView.findViewById<TextView>(R.id.textViewMessage).text = msg
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view, -6, -view.height, Gravity.END)
    }

    override fun getEventId(): Long = argEventId

    /**
     * Tracks a click with a fixed label before forwarding the chosen event.
     */
    override fun onEventClick(event: LeagueEventItem.Event) {
        analyticsManager.trackEvent(
            AnalyticEvents.Click(
                AnalyticsActionCategory.EVENT_CARD,
                "Diğer maça git"
            )
        )
        callback.onLeagueEventClicked(event)
    }

    /**
     * Rebuilds the basketball table: EXT1 becomes the single overtime column holding all overtime
     * points, and EXT2 to EXT6 get no cells.
     */
    override fun showScoreItemList(scoreItem: ArrayList<ScoreItem>) {
        (getCachedView(R.id.titleScoresBasketBallLayout) as LinearLayout).removeAllViews()
        (getCachedView(R.id.homeScoresBasketBallLayout) as LinearLayout).removeAllViews()
        (getCachedView(R.id.awayScoresBasketBallLayout) as LinearLayout).removeAllViews()
        (getCachedView(R.id.totalScoresBasketBallLayout) as LinearLayout).removeAllViews()

        val overTimeHomeScore: Int
        val overTimeAwayScore: Int

        // The map is replaced below anyway, so clearing it only matters for readers of the old
        // instance.
        if (overtimeScores.isNotEmpty()) {
            overtimeScores.clear()
        }

        // Overtime periods after the first are summed and shown in the first overtime column
        var homeExtraScore = 0
        var awayExtraScore = 0
        // Only EXT2 to EXT6 are summed, with a null period counted as 0; EXT2 at 5 to 3 and EXT3
        // at 4 to 6 give 9 and 9.
        scoreItem.forEach {
            when (it.type) {
                ScoreType.BASKETBALL_EXT2, ScoreType.BASKETBALL_EXT3, ScoreType.BASKETBALL_EXT4, ScoreType.BASKETBALL_EXT5, ScoreType.BASKETBALL_EXT6 -> {
                    homeExtraScore += it.periodScore?.homeScore.intOrZero()
                    awayExtraScore += it.periodScore?.awayScore.intOrZero()
                }
                else -> Unit
            }
        }

        overtimeScores =
            hashMapOf(
                "homeScoreOvertime" to homeExtraScore, "awayScoreOvertime" to awayExtraScore
            )

        // Both sums are read back from the map just built, so they always equal homeExtraScore and
        // awayExtraScore.
        overTimeHomeScore =
            overtimeScores["homeScoreOvertime"].intOrZero()
        overTimeAwayScore =
            overtimeScores["awayScoreOvertime"].intOrZero()

        // Layout params and styles are computed for every item, but the skip below drops EXT2 to
        // EXT6 before any cell is added.
        scoreItem.forEach {
            val widthValue = if (it.type == ScoreType.BASKETBALL_TOTAL_SCORE) {
                resourceRepository.getDimensionPixelSize(R.dimen.basketball_score_item_medium_width)
            } else {
                resourceRepository.getDimensionPixelSize(R.dimen.basketball_score_item_width)
            }
            val params = LinearLayout.LayoutParams(
                widthValue,
                resourceRepository.getDimensionPixelSize(R.dimen.basketball_score_item_height)
            )
            val themeRes = when (it.type) {
                ScoreType.BASKETBALL_TOTAL_SCORE -> R.style.TextView_Score_Last
                ScoreType.BASKETBALL_FIRST_HALF -> R.style.TextView_Score_FirstHalf
                else -> R.style.TextView_Score
            }
            params.marginEnd = resourceRepository.getDimensionPixelSize(R.dimen.basketball_score_item_margin)

            // Only the EXT1 title uses the extra style, marking the merged overtime column.
            val themeResTitle = if (it.type == ScoreType.BASKETBALL_EXT1) {
                R.style.TextView_Score_Title_Extra
            } else {
                R.style.TextView_Score_Title
            }

            // Returning from the lambda acts as a continue; these periods already count in the
            // EXT1 sums.
            if (it.type == ScoreType.BASKETBALL_EXT2 || it.type == ScoreType.BASKETBALL_EXT3 || it.type == ScoreType.BASKETBALL_EXT4 || it.type == ScoreType.BASKETBALL_EXT5 || it.type == ScoreType.BASKETBALL_EXT6) {
                return@forEach
            }

            val titleView = TextView(ContextThemeWrapper(requireContext(), themeResTitle), null, 0)
            titleView.tag = "${it.type.name}_${it.title}"
            titleView.text = it.title
            titleView.gravity = Gravity.CENTER

            titleView.setVisible(it.visible)
            (getCachedView(R.id.titleScoresBasketBallLayout) as LinearLayout)
                .addView(titleView, params)

            val homeScoreView = TextView(ContextThemeWrapper(requireContext(), themeRes), null, 0)
            homeScoreView.tag = "${it.type.name}_${it.title}_HOME"
            // EXT1 home adds its own score to the later overtime sum; with EXT1 at 10 to 8 and the
            // sums above, home shows 19 and away 17. A null EXT1 period still shows the sums, not
            // "-".
            homeScoreView.text = if (it.type == ScoreType.BASKETBALL_EXT1) {
                (overTimeHomeScore + it.periodScore?.homeScore.intOrZero()).toString()
            } else {
                it.periodScore?.homeScore?.toString() ?: "-"
            }

            homeScoreView.gravity = Gravity.CENTER
            homeScoreView.setVisible(it.visible)
            (getCachedView(R.id.homeScoresBasketBallLayout) as LinearLayout)
                .addView(homeScoreView, params)

            val awayScoreView = TextView(ContextThemeWrapper(requireContext(), themeRes), null, 0)
            awayScoreView.tag = "${it.type.name}_${it.title}_AWAY"
            awayScoreView.text = if (it.type == ScoreType.BASKETBALL_EXT1) {
                (overTimeAwayScore + it.periodScore?.awayScore.intOrZero()).toString()
            } else {
                it.periodScore?.awayScore?.toString() ?: "-"
            }

            awayScoreView.gravity = Gravity.CENTER
            awayScoreView.setVisible(it.visible)
            (getCachedView(R.id.awayScoresBasketBallLayout) as LinearLayout)
                .addView(awayScoreView, params)

            val themeResScore = when (it.type) {
                ScoreType.BASKETBALL_TOTAL_SCORE -> R.style.TextView_Score_Total_Last
                ScoreType.BASKETBALL_FIRST_HALF -> R.style.TextView_Score_FirstHalf_Last
                else -> R.style.TextView_Score_Total
            }
            val totalScoreView = TextView(ContextThemeWrapper(requireContext(), themeResScore), null, 0)
            totalScoreView.tag = "${it.type.name}_${it.title}_TOTAL"
            // The EXT1 total adds both sides and both overtime sums, so 10 + 8 + 9 + 9 shows 36;
            // unlike the home and away cells, a null EXT1 period shows "-" here.
            totalScoreView.text = when (it.type) {
                ScoreType.BASKETBALL_EXT1 -> {
                    it.periodScore?.let { score ->
                        val solidScore = (score.homeScore + score.awayScore) + overTimeHomeScore +
                                overTimeAwayScore
                        (solidScore).toString()
                    } ?: "-"
                }
                else -> {
                    it.periodScore?.let { score -> (score.homeScore + score.awayScore).toString() } ?: "-"
                }
            }
            totalScoreView.gravity = Gravity.CENTER
            totalScoreView.setVisible(it.visible)
            (getCachedView(R.id.totalScoresBasketBallLayout) as LinearLayout).addView(
                totalScoreView, params
            )
        }
    }

    /**
     * Updates existing volleyball cells found by tag; a missing tag skips that row silently, and
     * only current score cells are made visible, while others keep their visibility.
     */
    override fun showScoreUpdate(scoreItem: ScoreItem) {
        (getCachedView(R.id.titleScoresVoleyBallLayout) as LinearLayout)
            .findViewWithTag<TextView>("${scoreItem.type.name}_${scoreItem.title}")?.let { titleView ->
                titleView.text = scoreItem.title
                if (scoreItem.type == ScoreType.VOLLEYBALL_CURRENT_SCORE) {
                    titleView.makeVisible()
                }
            }

        (getCachedView(R.id.homeScoresVolleyBallLayout) as LinearLayout)
            .findViewWithTag<TextView>("${scoreItem.type.name}_${scoreItem.title}_HOME")?.apply {
                text = scoreItem.periodScore?.homeScore?.toString() ?: "-"
                if (scoreItem.type == ScoreType.VOLLEYBALL_CURRENT_SCORE) {
                    this.makeVisible()
                }
            }

        (getCachedView(R.id.awayScoresVolleyBallLayout) as LinearLayout)
            .findViewWithTag<TextView>("${scoreItem.type.name}_${scoreItem.title}_AWAY")?.apply {
                text = scoreItem.periodScore?.awayScore?.toString() ?: "-"
                if (scoreItem.type == ScoreType.VOLLEYBALL_CURRENT_SCORE) {
                    this.makeVisible()
                }
            }

        (getCachedView(R.id.totalScoresVolleyBallLayout) as LinearLayout)
            .findViewWithTag<TextView>("${scoreItem.type.name}_${scoreItem.title}_TOTAL")?.apply {
                text = scoreItem.periodScore?.let { score -> (score.homeScore + score.awayScore).toString() } ?: "-"
                if (scoreItem.type == ScoreType.VOLLEYBALL_CURRENT_SCORE) {
                    this.makeVisible()
                }
            }
    }

    /**
     * Basketball counterpart of showScoreUpdate; EXT2 to EXT6 have no cells in the table, so their
     * updates find nothing and change nothing.
     */
    override fun showScoreItem(scoreItem: ScoreItem) {
        (getCachedView(R.id.titleScoresBasketBallLayout) as LinearLayout)
            .findViewWithTag<TextView>("${scoreItem.type.name}_${scoreItem.title}")?.apply {
                text = scoreItem.title
                if (scoreItem.type == ScoreType.BASKETBALL_EXT1) {
                    this.makeVisible()
                }
            }

        (getCachedView(R.id.homeScoresBasketBallLayout) as LinearLayout)
            .findViewWithTag<TextView>("${scoreItem.type.name}_${scoreItem.title}_HOME")?.apply {
                text = scoreItem.periodScore?.homeScore?.toString() ?: "-"
                if (scoreItem.type == ScoreType.BASKETBALL_EXT1) {
                    this.makeVisible()
                }
            }

        (getCachedView(R.id.awayScoresBasketBallLayout) as LinearLayout).findViewWithTag<TextView>(
            "${scoreItem.type.name}_${scoreItem.title}_AWAY"
        )
            ?.apply {
                text = scoreItem.periodScore?.awayScore?.toString() ?: "-"
                if (scoreItem.type == ScoreType.BASKETBALL_EXT1) {
                    this.makeVisible()
                }
            }

        (getCachedView(R.id.totalScoresBasketBallLayout) as LinearLayout).findViewWithTag<TextView>(
            "${scoreItem.type.name}_${scoreItem.title}_TOTAL"
        )
            ?.apply {
                text = scoreItem.periodScore?.let { score -> (score.homeScore + score.awayScore).toString() } ?: "-"
                if (scoreItem.type == ScoreType.BASKETBALL_EXT1) {
                    this.makeVisible()
                }
            }
    }

    /**
     * Checks the cache first, then searches the current view hierarchy.
     */
    fun getCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // Before the view exists or after it is destroyed, view is null, so this returns null
            // and caches nothing, and a later call searches again.
            cachedView = view?.findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }

    private fun clearCache() {
        viewCache.clear()
    }

    /**
     * E-football and e-basketball depend on the config flag, false when the config is null; every
     * other sport always has the scoreboard enabled.
     */
    fun isScoreBoardEnabled(): Boolean {
        if (listOf(SportType.E_FOOTBALL, SportType.E_BASKETBALL).contains(argSportType)) {
            return resourceRepository.configProvider.config?.isESportsLmtEnabled ?: false
        }

        return true
    }

    /**
     * Returns early when the fragment has no context or the dropdown view is missing; otherwise it
     * highlights the dropdown with a Spotlight overlay and wires its close button and text.
     */
    fun showLeagueEventsOnboarding() {
        val context = context ?: return
        getCachedView(R.id.competitorsDropdownLayout) ?: return
        val root = FrameLayout(context)

        // Inflating into a root attaches the layout and returns the root, so onboardingLayout is
        // the FrameLayout, and the lookups below search its children.
        val onboardingLayout =
            layoutInflater.inflate(R.layout.layout_league_events_onboarding, root)

        val cornerRadius =
            (getCachedView(R.id.competitorsDropdownLayout) as ConstraintLayout).getDimenPixelSize(R.dimen.card_radius)
        val strokeWidth =
            (getCachedView(R.id.competitorsDropdownLayout) as ConstraintLayout).getDimenPixelSize(R.dimen.divider_size)

        // The shape uses the dropdown's measured size, plus the card radius and divider size, as
        // corner radius and stroke.
        val shape = RoundedRectangle(
            height = (getCachedView(R.id.competitorsDropdownLayout) as ConstraintLayout).height.toFloat(),
            width = (getCachedView(R.id.competitorsDropdownLayout) as ConstraintLayout).width.toFloat(),
            cornerRadius = cornerRadius.toFloat(),
            strokeWidth = strokeWidth.toFloat()
        )

        // The target is anchored on the dropdown and carries the overlay layout and a target
        // listener.
        val target =
            Target.Builder()
                .setAnchor(getCachedView(R.id.competitorsDropdownLayout) as ConstraintLayout)
                .setShape(shape)
                .setEffect(RippleEffect(200f, 300f, Color.argb(30, 124, 255, 90)))
                .setOverlay(onboardingLayout)
                .setOnTargetListener(MatchInfoFragmentShowLeagueEventsOnboardingTargetClosure())
                .build()

        val activity = requireActivity()
        val builtSpotlight = Spotlight.Builder(activity)
            .setTargets(target)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.black_four_alpha_90))
            .setDuration(600L)
            .setAnimation(DecelerateInterpolator(1.2f))
            .setOnSpotlightListener(MatchInfoFragmentShowLeagueEventsOnboardingClosure())
            .build()
        // Stored before start so onDestroyView can finish it even while it is running.
        spotlight = builtSpotlight
        builtSpotlight.start()

        // The close button uses listener index 13 and the text comes from CMS; both are set after
        // start on the already attached overlay.
        onboardingLayout.findViewById<View>(R.id.buttonCloseLeagueEventOnboarding)
            .setOnClickListener(MatchInfoClickListener(this, 13))
        onboardingLayout.findViewById<AppCompatTextView>(R.id.textViewLeagueEventOnboarding).text =
            resourceRepository.getCmsText("match_card_onboarding_description")
    }

    /**
     * Returns early when the fragment has no context; otherwise it shows the league events popup
     * under the dropdown, where outside touches do not dismiss it, dims behind it, fills the
     * adapter and tracks the opening.
     */
    override fun showScoreItems(items: ArrayList<LeagueEventItem>) {
        val context = context ?: return
        val inflater = LayoutInflater.from(requireContext())
        val root = inflater?.inflate(R.layout.layout_league_events_popup, null)

        val popupWindow = LeagueEventPopup(context, leagueEventAdapter, root)
        popupWindow.isOutsideTouchable = false
        popupWindow.showAsDropDown(
            getCachedView(R.id.competitorsDropdownLayout) as ConstraintLayout, 0, 0, Gravity.CENTER
        )
        // The dismiss handler is set after showing, so it applies to this popup's dismissal.
        popupWindow.setOnDismissListener(PopupDismissHandler(1))

        // Dim the content behind the popup
        try {
            // Once shown, the popup content's parent is the window's container, whose layout
            // params are WindowManager.LayoutParams; any cast or update failure is caught and only
            // logged.
            val parent = popupWindow.contentView.parent as? View
            if (parent != null) {
                // "window" is the string value of Context.WINDOW_SERVICE.
                val wm = requireActivity().getSystemService("window") as WindowManager
                val p = parent.layoutParams as WindowManager.LayoutParams
                p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // Dim amount runs from 0 for no dimming to 1 for fully dark.
                p.dimAmount = 0.45f
                wm.updateViewLayout(parent, p)
            }
        } catch (e: Exception) {
            Timber.i("PopupWindow exception=$e")
        }

        // Items are replaced after the popup is shown, so the adapter fills the already visible
        // list.
        leagueEventAdapter.replaceItems(items)

        val matchInfo = matchInfoArgument.eventHeaderResponse
        // The analytics label depends only on whether the event is PLAYING, with one fixed string
        // for every other status.
        val mbc = if (matchInfo.eventStatusOrDefault == EventStatus.PLAYING) {
            "Canlı"
        } else {
            "İddaa"
        }
        analyticsManager.trackEvent(
            AnalyticEvents.MatchCard(
                "Open Related Events",
                argEventId,
                matchInfo.homeTeam?.teamName.orEmpty(),
                matchInfo.awayTeam?.teamName.orEmpty(),
                matchInfo.tournament?.tournamentName.orEmpty(),
                matchInfo.sportTypeOrDefault.title,
                mbc
            )
        )
    }

    /**
     * A Spotlight shape that draws a rounded rectangle centred on the target point, filled with
     * the paint Spotlight passes in and outlined with its own stroke color.
     */
    class RoundedRectangle(
        private val height: Float,
        private val width: Float,
        private val cornerRadius: Float,
        private val strokeWidth: Float,
        private val color: Int = Color.parseColor("#00bb0a"),
        override val duration: Long = DEFAULT_DURATION,
        override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR
    ) : Shape {

        override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
            // The rectangle grows from its centre with the animation value; width 300 at value 0.5
            // gives halfWidth 75, so a 150 px wide rectangle, reaching full size at value 1.
            val halfWidth = width / 2 * value
            val halfHeight = height / 2 * value
            val rect =
                RectF(
                    point.x - halfWidth,
                    point.y - halfHeight,
                    point.x + halfWidth,
                    point.y + halfHeight
                )
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            // A new stroke Paint is built on each draw, using the constructor's stroke width and
            // color.
            val strokePaint = Paint().apply {
                this.style = Paint.Style.STROKE
                this.isAntiAlias = true
                this.strokeWidth = this@RoundedRectangle.strokeWidth
                this.color = this@RoundedRectangle.color
            }
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        }

        companion object {
            /**
             * toMillis on milliseconds returns the same value, so the default duration is 500 ms.
             */
            val DEFAULT_DURATION: Long = TimeUnit.MILLISECONDS.toMillis(500)
            val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
        }
    }
}
