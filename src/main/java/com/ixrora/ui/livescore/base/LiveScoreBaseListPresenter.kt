/*
 * Turns live score state into list rows for one tab and routes taps, refreshes and pushed scores
 * back to the view. attachView subscribes to LiveScoreManager state changes and to ScoreChanges.
 * Loaded or searched groups go through showEventGroups, which builds header and detail rows or
 * falls back to updateEmptyState. Other state changes go to the subclass's fetchEvents. Pushed
 * scores travel as Messages to LiveScoreHandler, which writes them into the tab's stored events
 * before telling the view. updateEmptyState and refresh check the same conditions in the same
 * order, so the empty-state button undoes the condition whose message is shown.
 */
package com.ixrora.ui.livescore.base

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ixrora.app.R
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.model.content.LiveScore
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreMatchStatusType
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreSportType
import com.ixrora.domain.usecase.livescore.model.content.StreamType
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.bulletin.model.isValidEventForSport
import com.ixrora.ui.eventcard.missings.model.CommonItemShapeType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.LiveScoreManager
import com.ixrora.ui.livescore.base.mapper.EventListMapper
import com.ixrora.ui.livescore.base.model.EventDetailItemModel
import com.ixrora.ui.livescore.base.model.EventItemModel
import com.ixrora.ui.livescore.base.model.EventItemType
import com.ixrora.ui.livescore.base.model.HeaderItemModel
import com.ixrora.ui.livescore.model.StateChangeEvent
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.mapper.CommonItemMapper
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import java.util.Date
import java.util.HashSet

/**
 * Base presenter shared by the live score list tabs; tabType picks which per-tab state in
 * liveScoreManager every method reads and writes.
 */
abstract class LiveScoreBaseListPresenter<V: LiveScoreBaseListContract.View>(
        val tabType: TabItemType,
        sessionManager: SessionManager,
        val liveScoreManager: LiveScoreManager,
        val eventListMapper: EventListMapper,
        val resourceRepository: ResourceRepository,
        navigator: Navigator,
        val scoreChanges: ScoreChanges,
        val homeNavigationController: HomeNavigationController
) : BaseAbstractPresenter<V>(), LiveScoreBaseListContract.Presenter<V> {
    /**
     * Built when the presenter is built, so messages are handled on that thread's Looper; the weak
     * reference lets a queued message be dropped if the presenter is already collected.
     */
    val handler = LiveScoreHandler(WeakReference(this))

    /**
     * Opens the event card only when an id is present and isValidEventForSport accepts it for this
     * sport; the logging branch covers a null sbsEventId.
     */
    override fun loadEventDetail(sportType: SportType, sbsEventId: Long?) {
        sbsEventId?.run {
            if (isValidEventForSport(sbsEventId, sportType)) {
                homeNavigationController.openEventCard(sportType.type, sbsEventId, clickPoint = "Canlı Skor")
            }
        } ?: run { Log.d("LiveScores", "No sbsEventId is set for this match") }
    }

    /**
     * Both subscriptions go into compositeDisposable, so they are registered on every attach
     * alongside the base attach.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Score callbacks are not handled inline: each is posted as a Message with what = 1 and
        // the event as obj, so the view update runs on the handler's thread.
        compositeDisposable.addAll(
                liveScoreManager.subscribe({ event: StateChangeEvent ->
                    val state = liveScoreManager.getState(tabType)
                    // loaded or searched events are shown on their own tab; the other changes load the events again
                    if (event.stateChangeType == StateChangeType.EVENTS || event.stateChangeType == StateChangeType.SEARCH_QUERY) {
                        // Only the tab that owns the changed state redraws, and it keeps no filter
                        // selection; date, live-only, filter changes and other types refetch with
                        // the tab's current date, an empty id set and the change type.
                        if (event.state.tabItemType == tabType) showEventGroups(state.queriedEventGroups, false)
                    } else fetchEvents(tabType, state.date, HashSet(), event.stateChangeType)
                }, CrashlyticsUtil.defaultAction),
                ScoreChanges.subscribeToScores({ scoreSocketEvent: ScoreSocketEvent ->
                    handler.obtainMessage(1, scoreSocketEvent).sendToTarget()
                }, CrashlyticsUtil.defaultAction)
        )
    }

    /**
     * Chooses the empty-state text by priority: changed date, then live-only, then active filters,
     * then a search query; each title comes with a reset button label.
     */
    fun updateEmptyState() {
        val state = liveScoreManager.getState(tabType)
        // Example: a non-default date plus a search query shows the date message, because the
        // first matching branch wins.
        var description = when {
            state.date != state.defaultDate -> resourceRepository.getString(R.string.live_score_event_list_empty_state_title_date) to resourceRepository.getString(R.string.live_score_event_list_empty_state_button_reset_date)
            liveScoreManager.getState(tabType).onlyLive -> resourceRepository.getString(R.string.live_score_event_list_empty_state_title_live) to resourceRepository.getString(R.string.live_score_event_list_empty_state_button_reset_filter)
            liveScoreManager.getState(tabType).getActiveFilterCount() > 0 -> resourceRepository.getString(R.string.live_score_event_list_empty_state_title_filter_option) to resourceRepository.getString(R.string.live_score_event_list_empty_state_button_reset_filter)
            liveScoreManager.getState(tabType).searchQuery.isNotEmpty() -> resourceRepository.getFormattedString(R.string.live_score_event_list_empty_state_title_search, liveScoreManager.getState(tabType).searchQuery) to resourceRepository.getString(R.string.live_score_event_list_empty_state_button_reset_filter)
            else -> null
        }

        // With none of the four conditions, no button is offered (null) and only the not-found
        // title is shown.
        if (description != null) {
            view?.showErrorMessage(description.first, description.second)
        } else {
            // The My Coupons tab gets its own not-found title; every other tab shares one.
            view?.showErrorMessage(when (tabType) {
                TabItemType.MY_COUPONS -> resourceRepository.getString(R.string.live_score_my_coupons_empty_state_title_not_found)
                else -> resourceRepository.getString(R.string.live_score_event_list_empty_state_title_not_found)
            }, null)
        }
    }

    /**
     * Flattens groups into one list: a header row per group followed by one detail row per event,
     * in the given order.
     */
    fun showEventGroups(groups: ArrayList<LiveScoreEventGroup>, keepSelectionForFilter: Boolean) {
        val items = arrayListOf<EventItemModel>()
        for (group in groups) {
            // A null group title becomes an empty header text.
            items.add(EventItemModel(EventItemType.HEADER, HeaderItemModel(group.title.orEmpty())))

            var details = group.events.mapIndexed { index, eventDetail ->
                val awayTeamId = eventDetail.awayTeam
                val homeTeamId = eventDetail.homeTeam
                val isPlayed = eventDetail.matchStatus.type == LiveScoreMatchStatusType.PLAYED
                val isPlaying = eventDetail.matchStatus.type == LiveScoreMatchStatusType.PLAYING
                val isSoccer = eventDetail.sportType?.equals(LiveScoreSportType.SOCCER).booleanOrFalse()
                val isPostponed = eventDetail.matchStatus.type == LiveScoreMatchStatusType.POSTPONED
                val isCancelled = eventDetail.matchStatus.type == LiveScoreMatchStatusType.CANCELLED

                // Row shape follows position. A single event is SINGLE; with three events, index 0
                // is TOP_BORDER, 1 is MEDIUM and 2 is BOTTOM_BORDER. The last-index test comes
                // before index 0, so with two events they get TOP_BORDER then BOTTOM_BORDER.
                val itemShape = when {
                    group.events.size == 1 -> CommonItemShapeType.SINGLE
                    group.events.size.dec() == index -> CommonItemShapeType.BOTTOM_BORDER
                    index == 0 -> CommonItemShapeType.TOP_BORDER
                    else -> CommonItemShapeType.MEDIUM
                }

                // Postponed or cancelled matches show a fixed warning string; otherwise the status
                // display is used, or the live text when it is null.
                val subText = when {
                    isPostponed || isCancelled -> resourceRepository.getString(R.string.bulletin_warning_ert)
                    else -> eventDetail.matchStatus.display ?: resourceRepository.getString(R.string.bulletin_live_event_text)
                }

                // Only playing matches get the white style and green background; soccer uses the
                // padded 14 size, other sports 11.
                val subTextStyle = when {
                    isPlaying && isSoccer -> R.style.TextStyle_UbuntuMedium_WhiteFour_14WithPadding
                    isPlaying -> R.style.TextStyle_UbuntuMedium_WhiteFour_11
                    else -> R.style.TextStyle_UbuntuMedium_BlackTwo_11
                }

                val subTextBackground = when {
                    isPlaying -> R.drawable.box_medium_green_radius_right_3
                    else -> R.drawable.transparent
                }

                // Finished scores are white on a dark box, live scores green with a green border,
                // and the rest plain.
                val scoreStyle = when {
                    isPlayed -> R.style.TextStyle_UbuntuMedium_WhiteFour_14
                    isPlaying -> R.style.TextStyle_UbuntuBold_MediumGreen_14
                    else -> R.style.TextStyle_UbuntuMedium_BlackTwo_14
                }

                val scoreBackground = when {
                    isPlayed -> R.drawable.box_dark_slate_blue_radius
                    isPlaying -> R.drawable.border_medium_green_radius_4
                    else -> R.drawable.transparent
                }

                // Example: a score of 2 and 1 gives "2 - 1"; with no current score the prefix is "
                // - ".
                val subTextPrefix = "${eventDetail.currentLiveScore?.home ?: ""} - ${eventDetail.currentLiveScore?.away ?: ""}"
                val eventItem = EventDetailItemModel(
                        eventId = eventDetail.eventId,
                        homeName = homeTeamId,
                        awayName = awayTeamId,
                        utcDate = eventDetail.matchDate,
                        subText = subText,
                        subTextPrefix = subTextPrefix,
                        subTextStyle = subTextStyle,
                        subTextBackground = subTextBackground,
                        scoreStyle = scoreStyle,
                        scoreBackground = scoreBackground,
                        scoreLayoutWidth = when (eventDetail.sportType) {
                            // Basketball gets its own score width; every other sport, including a
                            // null sport type, uses the soccer width.
                            LiveScoreSportType.BASKETBALL -> R.dimen.live_score_current_score_width_basketball
                            else -> R.dimen.live_score_current_score_width_soccer
                        },
                        halfTimeScore = eventDetail.halfLiveScore?.display,
                        played = isPlayed,
                        streamIcon = when (eventDetail.streamType) {
                            // Only the one stream type gets an icon; otherwise the field is 0.
                            StreamType.IXRORA_TV -> R.drawable.ic_bilyonertv
                            else -> 0
                        },
                        betAvailable = !isPlayed,
                        started = eventDetail.isLive == 1,
                        favorited = eventDetail.following,
                        playedStyle = eventListMapper.isPlayedStyle(isPlayed),
                        primaryDivider = itemShape == CommonItemShapeType.TOP_BORDER || itemShape == CommonItemShapeType.MEDIUM,
                        background = CommonItemMapper.getShapeDrawable(itemShape),
                        sbsEventId = eventDetail.sbsEventId,
                        sportType = eventDetail.sportType,
                        groupTitle = group.title,
                        hasStream = isPlaying)
                EventItemModel(EventItemType.EVENT_DETAIL, eventDetail = eventItem)
            }

            items.addAll(details)
        }
        // If groups is empty, or holds only null or empty values, nothing reaches showEvents and
        // the empty state is shown instead.
        if(items.isNotEmpty()) {
            view?.showEvents(items, keepSelectionForFilter)
        }else {
            updateEmptyState()
        }
    }

    /**
     * Resets at most one condition per call, in the same priority as updateEmptyState, so the
     * empty-state button clears exactly what its message names.
     */
    override fun refresh() {
        val state = liveScoreManager.getState(tabType)
        when {
            state.date != state.defaultDate -> {
                val currentState = liveScoreManager.getState(tabType)
                currentState.date = currentState.defaultDate
                // Publishing the changed state reaches the attachView subscription, which
                // refetches for every change type except EVENTS and SEARCH_QUERY.
                liveScoreManager.publishState(currentState, StateChangeType.DATE)
            }
            liveScoreManager.getState(tabType).onlyLive -> {
                val currentState = liveScoreManager.getState(tabType)
                if (currentState.onlyLive) {
                    currentState.onlyLive = false
                    liveScoreManager.publishState(currentState, StateChangeType.ONLY_LIVE)
                }
            }
            // Clears stream-only, featured-only and every competition selection together, then
            // publishes one FILTER_OPTIONS change.
            liveScoreManager.getState(tabType).getActiveFilterCount() > 0 -> {
                val currentState = liveScoreManager.getState(tabType)
                currentState.streamOnly = false
                currentState.featuredOnly = false
                for (competition in currentState.availableCompetitions) {
                    competition.selected = false
                }
                liveScoreManager.publishState(currentState, StateChangeType.FILTER_OPTIONS)
            }
            liveScoreManager.getState(tabType).searchQuery.isNotEmpty() -> {
                // The search reset goes through setSearchQuery rather than publishState.
                liveScoreManager.setSearchQuery(tabType, "")
            }
        }
    }

    /**
     * Implemented per tab to load events for the tab, date and ids; calls from this class always
     * pass an empty id set.
     */
    abstract fun fetchEvents(tabItemType: TabItemType, date: Date, sbsEventIds: HashSet<Long>, stateChangeType: StateChangeType)

    // Passes incoming score events to the view on the handler's thread.
    class LiveScoreHandler(val presenterRef: WeakReference<LiveScoreBaseListPresenter<*>?>) : Handler() {
        // Casts msg.obj to ScoreSocketEvent without checking msg.what, so every message sent to
        // this handler must carry that type.
        override fun handleMessage(msg: Message) {
            presenterRef.get()?.let { presenter ->
                val scoreSocketEvent = msg.obj as ScoreSocketEvent
                // Events without a positive sbsEventId are ignored.
                if (!scoreSocketEvent.sbsEventId.isPositiveId()) {
                    return
                }
                // The time is preferred over the title. Example: time "67'" shows "67'"; a null or
                // empty time falls back to the title, and if that is null the live text is used
                // below.
                val statusText = if (scoreSocketEvent.time.isNullOrEmpty()) scoreSocketEvent.title else scoreSocketEvent.time
                // the loaded events keep the pushed score, so that a search or its clearing shows it
                presenter.liveScoreManager.statesByTab[presenter.tabType]?.allEventGroups?.flatMap { it.events }
                        ?.filter { it.sbsEventId == scoreSocketEvent.sbsEventId }
                        ?.forEach { it.currentLiveScore = LiveScore(scoreSocketEvent.home, scoreSocketEvent.away, "${scoreSocketEvent.home} - ${scoreSocketEvent.away}") }
                // Title and time are passed as empty strings when null; matching the row by
                // sbsEventId happens in the view.
                presenter.view?.updateScore(
                        scoreSocketEvent.title.orEmpty(),
                        scoreSocketEvent.time.orEmpty(),
                        scoreSocketEvent.home,
                        scoreSocketEvent.away,
                        scoreSocketEvent.sbsEventId,
                        statusText ?: presenter.resourceRepository.getString(R.string.bulletin_live_event_text))
            }
        }

    }
}
