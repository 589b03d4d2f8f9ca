/*
 * Drives one sport's event list inside a bulletin screen. It loads the sport group, filters the
 * cached events with the saved state, maps them into rows and hands them to the view.
 * `loadSportGroup` starts a chain: `SportGroupApiCallback`, then an optional popular or
 * recommended id fetch, then `applyFilters`, `mapAndShowEvents`, an optional score fetch and
 * finally `showEvents`. Socket diffs and score pushes are posted to a main-looper handler, which
 * patches the stored rows in place and asks the view to redraw single positions. Every step reads
 * and writes the shared `eventBundle`, `marketGroups` and `pendingEventIds`, so all row edits
 * assume they arrive in order on the main thread.
 */
package com.ixrora.ui.bulletin.sportgroup

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.data.cache.LocalStorage
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.Change
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.interactor.bulletin.model.Payload
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.FilterOptionState
import com.ixrora.domain.usecase.bulletin.FilterState
import com.ixrora.domain.usecase.bulletin.GetBulletinPopularEvents
import com.ixrora.domain.usecase.bulletin.GetBulletinRecommendedEvents
import com.ixrora.domain.usecase.bulletin.GetParentEventsUseCase
import com.ixrora.domain.usecase.bulletin.GetSportGroupUseCase
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.bulletin.TimeFilterOption
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.BulletinSpecialEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.ParentEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew
import com.ixrora.domain.usecase.eventchanges.GetOddChanges
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.model.RefreshType
import com.ixrora.ui.bulletin.model.SportGroupState
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.bulletin.model.isValidEventForSport
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventchanges.mapper.EventChangesMapper
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.extensions.hasText
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import timber.log.Timber

/**
 * The current sport and bulletin type are not stored here; the getters below read them from the
 * attached view on every call.
 */
class SportGroupPresenter @Inject constructor(
  private val getScores: GetScores,
  private val getOddChanges: GetOddChanges,
  navigator: Navigator,
  sessionManager: SessionManager,
  val gameListManager: GameListManager,
  private val betManager: BetManager,
  private val betMapper: BetMapper,
  private val bulletinChanges: BulletinChanges,
  private val scoreChanges: ScoreChanges,
  private val sportGroupDataStore: SportGroupDataStore,
  private val getBulletinPopularEvents: GetBulletinPopularEvents,
  private val getBulletinRecommendedEvents: GetBulletinRecommendedEvents,
  private val getSportGroupUseCase: GetSportGroupUseCase,
  private val localStorage: LocalStorage,
  private val gameListMapper: GameListMapper,
  private val scoreSocketMapper: ScoreSocketMapper,
  private val homeNavigationController: HomeNavigationController,
  private val eventChangesMapper: EventChangesMapper,
  private val getParentEventsUseCase: GetParentEventsUseCase,
  private val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<SportGroupContract.View>(), SportGroupContract.Presenter {

  /**
   * Holds the rows on screen: `events` maps an id to its row and `positions` maps the same id to
   * its adapter index. `childEvents` maps a child duello event id to the ids of the parent rows
   * that contain it. Lookups for a child therefore go through its parents.
   */
  val eventBundle: EventBundle = EventBundle()

  /**
   * Replaced only when `mapAndShowEvents` receives a non-empty market list. Otherwise it keeps the
   * previous groups, and `showEvents` sends it to the view.
   */
  val marketGroups: ArrayList<MarketGroup> = ArrayList()
  /**
   * Re-fetched from `gameListManager` for the view's current sport on every read, so it follows
   * sport switches.
   */
  override val state: SportGroupState
    get() = gameListManager.getSportGroupState(sportType)

  /**
   * Holds the presenter only weakly, so messages still queued on the main looper do not keep a
   * detached presenter alive. Once the presenter is collected, those messages are dropped.
   */
  val handler: SportGroupHandler = SportGroupHandler(WeakReference(this))
  /**
   * Event ids from the last popular or recommended response. While this is non-empty and the sort
   * is type 2, reloads reuse it instead of asking the server again. `REFRESH`/`FORCE_REFRESH`
   * loads and special-event errors reset it to null.
   */
  var pendingEventIds: ArrayList<Long>? = null

  /**
   * Picks the analytics path before toggling the odd in the bet slip. A live bulletin gives
   * `LIVE_BULLETIN`; anything else gives `BULLETIN`.
   */
  override fun onOddSelected(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem) {

    var source = bulletinType.let { type ->
      when (type) {
        BulletinType.LIVE -> AddToCartPath.LIVE_BULLETIN
        else -> AddToCartPath.BULLETIN
      }
    }

    val state = gameListManager.getSportGroupState(sportType)

    // Sort type 2 overrides the path. For example, a live football list sorted by type 2 on tab 1
    // ends up as `POPULAR_BULLETIN`, with source "Canlı - " plus the sport title.
    if (state.sortType == 2) {
      source = if (state.tabIndex == 2) AddToCartPath.POPULAR_RECOMMENDED_BULLETIN else AddToCartPath.POPULAR_BULLETIN
    }

    source.firebaseSource = (if (bulletinType == BulletinType.LIVE) "Canlı - ${sportType.title}" else sportType.title)
    betManager.toggleOdd(source, null, BetMapper.toBetOddItem(oddBoxItem), eventBoxItem.event)
  }

  /**
   * Builds one "marketId_outcomeNo" key per odd box across all loaded events; market 12, outcome 3
   * gives "12_3". Events without odd boxes add nothing, and the history request is anchored at
   * `firstEventId`.
   */
  override fun onEventsLoaded(firstEventId: Long, events: ArrayList<EventBoxItem>) {
    getOddChanges.execute(
      OddHistoryApiCallback(),
      GetOddChanges.Params(firstEventId, events.flatMapTo(ArrayList()) { event ->
        event.oddBoxes.orEmpty().map { "${it.odd.marketId}_${it.odd.outcomeNo}" }
      })
    )
  }

  /**
   * Works on a copy of the stored favorites and writes the whole list back. Selecting appends the
   * id and returns true. Deselecting removes the first matching id, reloads with
   * `RefreshType.NONE` and returns false. The reload matters because `applyFilters` passes the
   * favorites into `FilterState`.
   */
  override fun canSelectEvent(item: EventBoxItem, isSelected: Boolean): Boolean {
    val storageItems = ArrayList<Long>()
    localStorage.bulletinFavorites?.let { storageItems.addAll(it) }
    return if (isSelected) {
      storageItems.add(item.eventId)
      localStorage.saveBulletinFavorites(storageItems)
      true
    } else {
      storageItems.remove(item.eventId)
      localStorage.saveBulletinFavorites(storageItems)
      refreshEvents(RefreshType.NONE)
      false
    }
  }

  /**
   * Setting the flag makes the next `onResume` subscribe to `eventCardLifeCycleSubject` again
   * after this view goes away.
   */
  override fun detachView() {
    gameListManager.resubscribeEventCardState = true
    super.detachView()
  }

  /**
   * All subscriptions go into `compositeDisposable`. Bulletin diffs and live scores are not
   * handled on their emitting thread; they are posted to `handler`, which applies them on the main
   * looper.
   */
  override fun onResume() {
    compositeDisposable.addAll(
      gameListManager.observeEvents(sportType, {
        // This callback only logs when the new list is shorter than the rows held in
        // `eventBundle`; the rows themselves are not touched here.
        if (it.size < eventBundle.events.size) {
          Timber.i("Result list smaller than adapter list")
        }
      }, null),
      gameListManager.refreshSubject.subscribe(
        { Timber.i("TV table onResume") },
        CrashlyticsUtil.defaultAction),
      bulletinChanges.subscribe({
        handler.obtainMessage(11, it).sendToTarget()
      }, CrashlyticsUtil.defaultAction)
    )
    if (view != null) {
      // Score pushes are subscribed only for the live bulletin, and only while a view is attached.
      if (bulletinType == BulletinType.LIVE)
        compositeDisposable.add(ScoreChanges.subscribeToScores({
          handler.obtainMessage(12, it).sendToTarget()
        }, CrashlyticsUtil.defaultAction))
      with(gameListManager) {
        // The flag keeps this to one subscription per attach cycle. Each emission reloads the
        // current sport through `cancelRefresh`.
        if (resubscribeEventCardState) {
          compositeDisposable.add(eventCardLifeCycleSubject.subscribe({
            Timber.i("%s fired", "observeMenuItemClick")
            cancelRefresh()
          }, CrashlyticsUtil.defaultAction))
          resubscribeEventCardState = false
        }
      }
    }
  }

  /**
   * Asks for the event's parent events. `ParentEventsSubscriber` attaches them as child rows and
   * redraws `position`.
   */
  override fun updateEventPosition(item: EventBoxItem, position: Int) {
    getParentEventsUseCase.execute(
      ParentEventsSubscriber(item, position),
      GetParentEventsUseCase.Params(item.eventId)
    )
  }

  override fun saveState(state: SportGroupState) {
    gameListManager.saveSportGroupState(sportType, state)
  }

  /**
   * Only `REFRESH` shows the progress indicator; `FORCE_REFRESH` and every other type run without
   * the listener. Both refresh types also count as non-initial loads and clear `pendingEventIds`,
   * which forces the popular or recommended ids to be fetched again.
   */
  override fun loadSportGroup(sportType: SportType, state: SportGroupState, refreshType: RefreshType) {
    val listener = when (refreshType) {
      RefreshType.REFRESH -> refreshUseCaseListener
      else -> null
    }
    val isInitialLoading = refreshType !in listOf(RefreshType.REFRESH, RefreshType.FORCE_REFRESH)
    if (!isInitialLoading) pendingEventIds = null
    getSportGroupUseCase.apply {
      this.listener = listener
      // The request always uses the sport type currently shown by the view.
      val params = GetSportGroupUseCase.Params(
        this@SportGroupPresenter.sportType.type,
        bulletinType.type,
        isInitialLoading
      )
      // The callback also takes its state from `gameListManager` for the view's sport, not from
      // the `state` argument.
      val responseCallback = SportGroupApiCallback(
        this@SportGroupPresenter.sportType,
        gameListManager.getSportGroupState(this@SportGroupPresenter.sportType)
      )
      execute(responseCallback, params)
    }
  }

  override fun refreshEvents(refreshType: RefreshType) {
    loadSportGroup(sportType, gameListManager.getSportGroupState(sportType), refreshType)
  }

  /**
   * Without an attached view these fall back to `PREMATCH` and `OTHER`, so late callbacks still
   * get a value.
   */
  val bulletinType: BulletinType
    get() = view?.getBulletinType() ?: BulletinType.PREMATCH

  val sportType: SportType
    get() = view?.getSportType() ?: SportType.OTHER


  /**
   * If the id is a top-level row, its selection is cleared directly. Otherwise every parent
   * holding it as a child is searched. The redraw then uses the parent's position, because child
   * rows have no adapter index of their own.
   */
  override fun onEventRemoved(eventId: Long) {
    eventBundle.run {

      val parentEventBoxItem = events[eventId]
      parentEventBoxItem?.let {
        clearOddSelection(it, positions[eventId])
      } ?: kotlin.run {

        getChildEvents(eventId)?.forEach { id ->
          val parentBoxItem = events[id]
          parentBoxItem?.childEvents?.find {
            it.eventId == eventId
          }?.let {
            clearOddSelection(it, positions[id])
          }
        }
      }
    }
  }

  /**
   * Ids that fail `isValidEventForSport` are ignored entirely, with no navigation and no tracking.
   * Valid ones open the event card and record the click, prefixing the page with "Canlı - " for
   * the live bulletin.
   */
  override fun onEventResponse(type: SportType,
                               response: EventResponse,
                               tabType: EventCardTabType,
                               isScoreboardActive: Boolean,
                               clickPoint: String) {
    val eventId = response.eventId
    if (isValidEventForSport(eventId, type)) {
      homeNavigationController.openEventCard(type.type, eventId, tabType,
        isLive = isScoreboardActive, clickPoint = clickPoint)
      view?.hideKeyboard()

      val sourcePage = if (bulletinType == BulletinType.LIVE) {
        "Canlı - ${sportType.title}"
      } else
        sportType.title

      analyticsManager.track(AnalyticEvents.BulletinEvents.ClickBulletinEventItem(
        eventId,
        sourcePage,
        response
      ))
    }
  }

  /**
   * Reloads only when the current bulletin type's memory cache lists this sport, so a sport
   * missing from the cache is not requested here.
   */
  override fun cancelRefresh() {
    val type = sportType
    with(gameListManager) {
      if (memoryCaches[currentBulletinType]?.sportTypes?.contains(type) == true) {
        loadSportGroup(type, getSportGroupState(type))
      }
    }
  }

  /**
   * `position` and `oddPosition` are passed on as the market id and the outcome number that
   * `applyOddSelection` matches against. The row is looked up first as a top-level event, then as
   * a child under each of its parents.
   */
  override fun updateOddState(position: Int, oddPosition: Int, expectedId: Long, selected: Boolean) {
    eventBundle.run {
      val parentOdd = events[expectedId]
      if (parentOdd != null) {
        Timber.i("$expectedId added $selected")
        applyOddSelection(parentOdd, position, oddPosition, selected, positions[expectedId])
      } else {
        getChildEvents(expectedId)?.forEach { eventId ->
          events[eventId]?.let {
            Timber.i("$expectedId added $selected")
            val index = positions[eventId]
            it.childEvents?.find {
              it.eventId == expectedId
            }?.let {
              applyOddSelection(it, position, oddPosition, selected, index)
            }
          }
        }
      }
    }
  }

  /**
   * Unselects every odd box in both the flat list and each `cyclicList` group, then the event
   * itself. A null `index` is passed to the view unchanged.
   */
  fun clearOddSelection(eventBoxItem: EventBoxItem, index: Int?) {
    Timber.i("${eventBoxItem.eventId} removed true")
    eventBoxItem.oddBoxes?.forEach {
      if (it.selected) {
        it.selected = false
      }
    }
    eventBoxItem.cyclicList.forEach { items ->
      items.forEach {
        if (it.selected) {
          it.selected = false
        }
      }
    }
    eventBoxItem.selected = false
    view?.updateEventCount(index)

    Timber.i("${eventBoxItem.eventId} selected ${eventBoxItem.selected}")
  }

  /**
   * The event's `selected` flag is always set to `selected`, even if no odd matches. Only boxes
   * whose market id and outcome number both equal the arguments change. For example, market 5 with
   * outcome 2 touches just the box for 5/2, wherever it sits.
   */
  fun applyOddSelection(eventBoxItem: EventBoxItem,
                        marketId: Int,
                        oddId: Int,
                        selected: Boolean,
                        index: Int?) {
    Timber.i("${eventBoxItem.eventId} added $selected")

    fun changeMarketOddSelection(oddBoxItem: OddBoxItem) {
      if (oddBoxItem.odd.marketId == marketId && oddBoxItem.odd.outcomeNo == oddId) {
        if (oddBoxItem.selected != selected) {
          oddBoxItem.selected = selected
        }
      }
    }
    eventBoxItem.selected = selected

    eventBoxItem.oddBoxes?.forEach {
      changeMarketOddSelection(it)
    }
    eventBoxItem.cyclicList.forEach { items ->
      items.forEach {
        changeMarketOddSelection(it)
      }
    }
    Timber.i("${eventBoxItem.eventId} selected ${eventBoxItem.selected}")
    view?.updateEventCount(index)
  }

  /**
   * Attached to the use case only for `RefreshType.REFRESH` loads. It drives the view's progress
   * indicator from start to finish.
   */
  private val refreshUseCaseListener = object : UseCaseListener {

    override fun onStart() {
      view?.setProgressVisible(true)
    }

    override fun onFinish() {
      view?.setProgressVisible(false)
    }
  }

  /**
   * Errors are ignored and leave the row without children.
   */
  inner class ParentEventsSubscriber constructor(
    val item: EventBoxItem,
    val position: Int
  ) : ApiCallback<ParentEventsResponse> {

    override fun onError(error: ApiError) {
    }

    /**
     * An empty response changes nothing. Otherwise the events are cached by the parent id and
     * mapped as `DUELLO` rows. Each child is linked back to this parent without adding the same
     * parent id twice, and then the parent's position is redrawn.
     */
    override fun onSuccess(response: ParentEventsResponse) {
      val eventResponse = response.events

      if (eventResponse.isNotEmpty()) {
        gameListManager.eventResponseMap[item.eventId] = eventResponse

        val map = CopyOnWriteArrayList<EventResponse>(eventResponse)

        val items = gameListMapper.createEventBoxItems(map, SportType.DUELLO, true)
        items.forEach {
          it.eventBoxType = EventBoxType.DUELLO_ITEM
          eventBundle.childEvents[it.eventId]?.let { listOfParent ->
            if (!listOfParent.contains(item.eventId)) listOfParent.add(item.eventId)
          } ?: kotlin.run {
            eventBundle.childEvents[it.eventId] = arrayListOf(item.eventId)
          }
        }
        item.childEvents = items
        view?.updateEventCount(position)
      }
    }
  }

  /**
   * `isRecommended` selects how a missing result falls back. Recommended falls back to tab 1, and
   * popular falls back to unrestricted filtering.
   */
  inner class BulletinSpecialEventsApiCallback(
    val sportType: SportType,
    val state: SportGroupState,
    val markets: ArrayList<MarketGroup>?,
    val isRecommended: Boolean
  ) : ApiCallback<BulletinSpecialEventsResponse> {

    /**
     * A recommended failure only saves tab index 1 and shows nothing. A popular failure still
     * shows the list, filtered without an id restriction.
     */
    override fun onError(error: ApiError) {
      pendingEventIds = null
      if (isRecommended) gameListManager.let {
        val state = it.getSportGroupState(sportType)
        state.tabIndex = 1
        it.saveSportGroupState(sportType, state)
      } else applyFilters(sportType, state, markets, null)
    }

    /**
     * The ids are remembered before anything else, so a later load with sort type 2 reuses them.
     */
    override fun onSuccess(response: BulletinSpecialEventsResponse) {
      val eventIds = response.evenIdList
      pendingEventIds = eventIds

      // An empty recommended answer switches the saved state to tab 1 and marks it empty, then
      // returns without showing anything. An empty popular answer goes on to `applyFilters`.
      if (isRecommended) {
        if (response.evenIdList.isNullOrEmpty()) {
          gameListManager.let { regionGroups ->
            val state = regionGroups.getSportGroupState(sportType)
            state.tabIndex = 1
            state.isRecommendedEmpty = true
            regionGroups.saveSportGroupState(sportType, state)
          }
          return
        }
      }

      applyFilters(sportType, state, markets, response.evenIdList)
    }
  }

  inner class SportGroupApiCallback(
    val sportType: SportType,
    val state: SportGroupState
  ) : ApiCallback<SportGroupResponseNew?> {

    /**
     * On failure the sport is marked not loaded and its header is shown in the empty style.
     */
    override fun onError(error: ApiError) {
      gameListManager.setLoaded(sportType, false)
      view?.updateSportHeader(sportType, true)
    }

    override fun onSuccess(data: SportGroupResponseNew?) {
      // A null response counts as empty.
      val empty = data?.hasNoEvents() ?: true
      val listManager = gameListManager

      listManager.setLoaded(sportType, !empty)
      listManager.setLoaded(sportType, !empty)

      if (empty.not()) {
        val markets = data?.marketGroups

        // Sort type 2 restricts the list to popular or recommended ids. Stored ids are reused;
        // otherwise tab 1 fetches popular and any other tab fetches recommended. The request uses
        // `gameListManager`'s selected sport and bulletin type rather than this callback's
        // `sportType`.
        if (state.sortType == 2) {
          if (!pendingEventIds.isNullOrEmpty()) applyFilters(sportType, state, markets, pendingEventIds)
          else {
            pendingEventIds = null
            if (state.tabIndex == 1) getBulletinPopularEvents
              .execute(
                BulletinSpecialEventsApiCallback(sportType, state, markets, false),
                GetBulletinPopularEvents.Params(listManager.selectedSportType.type, listManager.currentBulletinType.type)
              )
            else getBulletinRecommendedEvents
              .execute(
                BulletinSpecialEventsApiCallback(sportType, state, markets, true),
                GetBulletinRecommendedEvents.Params(listManager.selectedSportType.type, listManager.currentBulletinType.type)
              )
          }
        } else applyFilters(sportType, state, markets, null)

        // A saved text filter is applied after the sort step through `applySportFilter`, which
        // replaces the rows with the text-search result.
        if (state.sortLabel.hasText()) {
          state.sortLabel?.let { applySportFilter(sportType, it) }
        }
      } else {
        view?.updateSportHeader(sportType, true)
      }
    }
  }

  /**
   * Copies the saved filter options into a new `FilterOptionState` with its own map and time
   * window before querying the repository. A non-null `popularEventIds` restricts the result to
   * those ids.
   */
  fun applyFilters(type: SportType,
                   state: SportGroupState,
                   regions: ArrayList<MarketGroup>?,
                   popularEventIds: ArrayList<Long>?) {
    val options = FilterOptionState().apply {
      val map = HashMap<String, FilterOption>()
      state.filterOptionState.filterOptions.forEach { map[it.key] = it.value }
      filterOptions = map
      timeFilterOption = TimeFilterOption(
        state.filterOptionState.timeFilterOption.startTime,
        state.filterOptionState.timeFilterOption.endTime
      )
    }

    // The current favorites and the sort type travel inside `FilterState` together with every
    // flag, so the repository applies them all in one pass.
    val liveType = bulletinType.type
    val filterState = FilterState(
      state.isSortAscending,
      state.isDateFilterActive,
      state.isPopularSort,
      state.isAuthorFilterActive,
      state.isLiveFilterActive,
      options,
      localStorage.bulletinFavorites,
      state.sortType)
    sportGroupDataStore.bulletinRepository
      .getFilteredEvents(liveType, type, filterState, popularEventIds)
      .let { result ->
        if (result.areEventsEmpty()) {
          // When the result is empty and any sort flag, filter flag or filter option is active,
          // the view shows the empty state. A non-empty result is shown with `fromCache` set to
          // true.
          when {
            state.isSortAscending || state.isDateFilterActive || state.isPopularSort || state.isAuthorFilterActive ||
                state.filterOptionState.filterOptions.isNotEmpty() || state.isLiveFilterActive -> view?.showEmptyState()
            state.isDateFilterActive -> view?.hideEmptyState()
            state.isPopularSort -> view?.clearFilters()
            else -> {}
          }
        } else {
          mapAndShowEvents(
            firstEvents = result.events,
            lastEvents = result.onComingEvents,
            requestMarkets = regions,
            type = type,
            fromCache = true)
        }
      }
  }

  /**
   * Stores the text as the sort label, with an empty string stored as null. Without a view nothing
   * else happens. No matches make the view show a message with the text. Matches are shown with no
   * market list, so `marketGroups` keeps its last value.
   */
  override fun applySportFilter(type: SportType, text: String) {
    state.sortLabel = if (text.isEmpty()) null else text
    view?.let {
      sportGroupDataStore.let { store ->
        val liveType = bulletinType.type
        val sportTypeId = type.type
        store.bulletinRepository.getFilterEvents(liveType, sportTypeId, text).let { result ->
          if (result.areEventsEmpty()) {
            it.showMessage(text)
          } else {
            mapAndShowEvents(
              result.events,
              result.onComingEvents,
              null,
              type, true)
          }
        }
      }
    }
  }

  /**
   * Rebuilds `events` and `positions` from scratch on every call. If mapping yields no rows, only
   * the loaded flag (set to `fromCache`) and the header are updated, and the previous rows stay in
   * place.
   */
  fun mapAndShowEvents(firstEvents: CopyOnWriteArrayList<EventResponse>?,
                       lastEvents: CopyOnWriteArrayList<EventResponse>?,
                       requestMarkets: ArrayList<MarketGroup>?,
                       type: SportType,
                       fromCache: Boolean) {
    Timber.i("map started")
    val state = state
    val items = gameListMapper.mapSportGroupEvents(firstEvents, lastEvents, type, state)
    Timber.i("map ended")
    if (items.isNotEmpty()) {
      view?.updateSportHeader(type, false)
      eventBundle.run {
        events.clear()
        positions.clear()
        if (!requestMarkets.isNullOrEmpty())
          marketGroups.clear()

        // Every row that is not one of the four header-like types must carry a non-null event; the
        // `!!` throws otherwise. Such rows are stored under their event id together with their
        // list index.
        items.forEachIndexed { index, item ->
          if (listOf(EventBoxType.TITLE,
              EventBoxType.INFO,
              EventBoxType.ONCOMING_EVENT_TITLE,
              EventBoxType.CLEAR_FILTER_ITEM).contains(item.eventBoxType).not()) {
            item.event!!.let { event ->
              events[event.eventId] = item
              positions[event.eventId] = index
            }
          } else {
            // Header-like rows have no event, so they are keyed by their negated position.
            events[-index.toLong()] = item
            positions[-index.toLong()] = index
          }
        }
        requestMarkets?.let {
          marketGroups.addAll(it)
        }
      }

      when {
        // For live lists of these six types, the rows are shown at once and shown again once
        // scores arrive. Every other combination is shown just once.
        bulletinType == BulletinType.LIVE && listOf(SportType.LIVE_ALL,
          SportType.FOOTBALL,
          SportType.BASKETBALL,
          SportType.VOLLEYBALL,
          SportType.TENNIS,
          SportType.ICE_HOCKEY).contains(type) -> {
          showEvents(type)
          val mappedItems = linkedMapOf<Long, SportType>()
          items.forEach {
            val eventResponse = it.event
            if (eventResponse != null) {
              val eventId = eventResponse.eventId
              val typeId = it.sportType
              // Only positive event ids are asked for scores. The linked map keeps the list order
              // in the request.
              if (eventId > 0) mappedItems[eventId] = typeId
            }
          }
          getScores.execute(ScoresApiCallback(type, mappedItems),
            GetScores.Params(GetScores.Params.buildScoreRequest(mappedItems)))
        }
        else -> showEvents(type)
      }

    } else {
      gameListManager.setLoaded(type, fromCache)
      view?.updateSportHeader(type, true)
    }
  }

  /**
   * Sends the market groups and all stored rows, headers included, to the view. The loaded flag is
   * set for the view's current sport, while the empty header uses `type`.
   */
  fun showEvents(type: SportType) {
    view?.let {
      with(eventBundle) {

        if (events.isNotEmpty()) {
          it.updateMarketGroups(marketGroups)
          it.updateEventList(ArrayList(events.values))
          gameListManager.setLoaded(sportType, true)
        } else it.updateSportHeader(type, true)
      }
    }
  }

  /**
   * A score failure still shows the list, just without scores.
   */
  inner class ScoresApiCallback(val sportType: SportType,
                                val eventSportTypes: Map<Long, SportType>) : ApiCallback<ScoreListResponse> {

    override fun onError(error: ApiError) {
      showEvents(sportType)
    }

    override fun onSuccess(response: ScoreListResponse) {

      // Scores are matched by `sbsEventId` against top-level rows only; child rows and unknown ids
      // are skipped.
      response.eventScores?.forEach { scoreResponse ->
        eventBundle.run {
          events[scoreResponse.sbsEventId]?.let { item ->
            item.score = scoreResponse.currentScore
          }
        }
      }

      showEvents(sportType)
    }
  }

  inner class OddHistoryApiCallback : ApiCallback<OddChangesResponse> {

    /**
     * Errors are ignored, so no odd history is shown.
     */
    override fun onError(error: ApiError) {

    }

    override fun onSuccess(response: OddChangesResponse) {
      val history = response.outcomeHistoryList
      // A null or empty history list shows nothing.
      if (!history.isNullOrEmpty()) {
        val mappedData = eventChangesMapper.mapOddHistory(response)
        view?.showEventChanges(mappedData)
      }
    }
  }

  /**
   * `msg.what` is not read; the message is dispatched on the type of its payload object. Any other
   * payload type is ignored.
   */
  class SportGroupHandler constructor(
    val presenterReference: WeakReference<SportGroupPresenter>) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
      presenterReference.get()?.let { presenter ->
        val diffEvent = msg.obj
        presenter.eventBundle.apply {
          when (diffEvent) {
            is BulletinDiffEvent -> {

              // Diffs meant for another bulletin type leave `handleMessage` at once.
              when (presenter.gameListManager.currentBulletinType.type != diffEvent.bulletinType) {
                true -> return
                false -> {}
              }

              when (diffEvent.actionType) {

                MainActionType.EVENT_GOES_LIVE,
                MainActionType.EVENT_ADDED -> {

                  val type = presenter.sportType
                  // Events created locally never trigger a reload. Server events reload the list
                  // only when their sport id equals the view's sport type.
                  if (!diffEvent.isLocalEvent) {
                    val sportId = diffEvent.sportType
                    val isSelectedType = sportId != null && type.type == sportId
                    if (isSelectedType) {
                      presenter.loadSportGroup(type, presenter.gameListManager.getSportGroupState(type))
                    }
                  }
                }

                // Removals reload only the current sport, whether or not the event is local.
                MainActionType.EVENT_REMOVED -> {
                  val type = presenter.sportType
                  Timber.i("Remove event to adapter sportType=$type")
                  val sportId = diffEvent.sportType
                  val isSelectedType = sportId != null && type.type == sportId
                  if (isSelectedType) {
                    presenter.loadSportGroup(type, presenter.gameListManager.getSportGroupState(type))
                  }
                }

                MainActionType.EVENT_CHANGED -> {
                  // The id comes from the diff itself or from its event. If both are null, the
                  // message is dropped.
                  val changedEventId = diffEvent.eventId ?: diffEvent.event?.eventId ?: return

                  val changedItem = events[changedEventId]
                  // A top-level row gets its odd boxes refilled from the new event and is redrawn.
                  // The change payloads are applied only when the row exists.
                  if (changedItem != null) {
                    diffEvent.event?.let { eventResponse ->
                      presenter.gameListMapper.fillOddBoxes(changedItem, eventResponse)
                      presenter.view?.updateEventCount(positions[changedEventId])
                    }
                    presenter.applyChanges(diffEvent.changes)
                  } else {
                    // Otherwise the matching child row is patched inside every parent that holds
                    // it. The redraw uses the parent's position.
                    getChildEvents(changedEventId)?.forEach { parentId ->
                      events[parentId]?.childEvents?.find {
                        changedEventId == it.eventId
                      }
                        ?.let {
                          diffEvent.event?.let { eventResponse ->
                            presenter.gameListMapper.fillOddBoxes(it, eventResponse)
                            presenter.view?.updateEventCount(positions[parentId])
                          }
                          presenter.applyChanges(diffEvent.changes)
                        }
                    }
                  }
                }

                // Applied only in the live bulletin. The map is keyed by the event id as text, so
                // event 1234 is looked up as "1234". Rows with no event are skipped.
                MainActionType.REMAINING_TIME -> {
                  val changedEventIds = diffEvent.remainingTimeMap
                  if (presenter.bulletinType == BulletinType.LIVE) {
                    events.values.forEach { eventBoxItem ->
                      val eventResponse = eventBoxItem.event ?: return@forEach
                      val eventId = eventResponse.eventId
                      changedEventIds?.let {
                        it[eventId.toString()]?.let { remainingTime ->
                          eventResponse.remainingTime = remainingTime
                          presenter.view?.updateEventCount(positions[eventId])
                        }
                      }
                    }
                  }
                }

                else -> {
                }
              }
            }

            is ScoreSocketEvent -> {
              val changedEventId = diffEvent.sbsEventId
              // Only positive ids are handled, and only top-level rows receive the mapped score.
              if (changedEventId.isPositiveId()) {
                events[changedEventId]?.let { eventItem ->
                  eventItem.score = ScoreSocketMapper.mapToScore(diffEvent)
                  presenter.view?.updateEventCount(positions[diffEvent.sbsEventId])
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Each payload entry is routed by `eIdOrZero`: first to a top-level row, otherwise to that child
   * row inside each of its parents. Entries whose `socketProperty` is null are skipped. Both the
   * flat odd boxes and every `cyclicList` group receive the payload.
   */
  fun applyChanges(changes: List<Change>?) {
    changes?.let { changeList ->
      changeList.forEach { item ->
        item.payload?.let { items ->
          items.forEach { subItem ->
            subItem.socketProperty?.let {
              eventBundle.run {
                val eventItem = events[subItem.eIdOrZero]
                if (eventItem != null) {
                  eventItem.cyclicList.forEach { sub ->
                    sub.applyOddPayload(subItem)
                  }
                  eventItem.oddBoxes.applyOddPayload(subItem)

                } else {

                  getChildEvents(subItem.eIdOrZero)?.forEach {
                    events[it]?.let {
                      it.childEvents?.find { item ->
                        subItem.eIdOrZero == item.eventId
                      }?.let { item ->
                        item.cyclicList.forEach { sub ->
                          sub.applyOddPayload(subItem)
                        }
                        item.oddBoxes.applyOddPayload(subItem)
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * An odd box matches a payload only if both the market id and the outcome number are equal.
   */
  fun OddBoxItem.matchesPayload(payload: Payload): Boolean {
    return odd.marketId == payload.marketId && odd.outcomeNo == payload.outcomeNo
  }

  /**
   * A null list does nothing. Redraws use `positions[it.eventId]`, which is null for ids that have
   * no top-level row.
   */
  fun ArrayList<OddBoxItem>?.applyOddPayload(payload: Payload) {
    this?.forEach {
      eventBundle.run {
        when (payload.socketProperty) {
          // The betting status is set on every box in the list, with no market check.
          // `Integer.parseInt` throws `NumberFormatException` for text that is not an integer.
          SocketProperty.BETTING_STATUS -> {
            it.bettingStatus = BettingStatus.fromStatus(Integer.parseInt(payload.nValueOrEmpty))
            view?.updateEventCount(positions[it.eventId])
          }
          SocketProperty.ODD_VALUE -> it.let {
            if (it.matchesPayload(payload)) {
              // The parsed value is compared with the old one before it is overwritten. For
              // example, 1.85 becoming 2.10 marks `UP`, 2.10 becoming 1.85 marks `DOWN`, and an
              // equal value keeps the previous change type.
              if (payload.nValueOrEmpty.parseDoubleOrZero() > it.odd.value) {
                it.odd.changeType = OddChangeType.UP.type
              } else if (payload.nValueOrEmpty.parseDoubleOrZero() < it.odd.value) {
                it.odd.changeType = OddChangeType.DOWN.type
              }
              it.odd.value = payload.nValueOrEmpty.parseDoubleOrZero()
              it.payload = payload
              view?.updateEventCount(positions[it.eventId])
            }
          }

          SocketProperty.ODD_NAME -> it.let {
            if (it.matchesPayload(payload)) {
              it.odd.name = payload.nValueOrEmpty
              view?.updateEventCount(positions[it.eventId])
            }
          }
          SocketProperty.MARKET_STATUS -> it.let {
            if (it.matchesPayload(payload)) {
              // `marketStatus` goes through `Integer.parseInt` and `marketVersion` through
              // `Long.parseLong`, so both throw `NumberFormatException` on non-numeric text.
              it.odd.marketStatus = Integer.parseInt(payload.nValueOrEmpty)
              view?.updateEventCount(positions[it.eventId])
            }
          }

          SocketProperty.MARKET_VERSION -> it.let {
            if (it.matchesPayload(payload)) {
              it.odd.marketVersion = java.lang.Long.parseLong(payload.nValueOrEmpty)
              view?.updateEventCount(positions[it.eventId])
            }
          }

          SocketProperty.MARKET_NAME -> it.let {
            // Only the market id is matched here, so every outcome box of that market takes the
            // new market name.
            if (it.odd.marketId == payload.marketId) {
              it.odd.marketName = payload.nValueOrEmpty
              view?.updateEventCount(positions[it.eventId])
            }
          }
          else -> {
          }
        }
      }
    }
  }
}
