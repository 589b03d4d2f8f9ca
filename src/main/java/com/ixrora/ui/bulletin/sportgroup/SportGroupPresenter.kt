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
import com.ixrora.ui.bulletin.model.canOpenEventCard
import com.ixrora.ui.bulletin.model.isValidEventId
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventchanges.mapper.EventChangesMapper
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.extensions.hasText
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.toDoubleOrZero
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import timber.log.Timber

class SportGroupPresenter @Inject constructor(
  private val getScores: GetScores,
  private val getOddChanges: GetOddChanges,
  navigator: Navigator,
  sessionManager: SessionManager,
  private val gameListManager: GameListManager,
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

  val eventBundle: EventBundle = EventBundle()

  val marketGroups: ArrayList<MarketGroup> = ArrayList()
  override val state: SportGroupState
    get() = gameListManager.getState(sportType)

  private val handler: SportGroupHandler = SportGroupHandler(WeakReference(this))
  var pendingEventIds: ArrayList<Long>? = null

  override fun onOddSelected(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem) {

    var source = bulletinType.let { type ->
      when (type) {
        BulletinType.LIVE -> AddToCartPath.LIVE_BULLETIN
        else -> AddToCartPath.BULLETIN
      }
    }

    val state = gameListManager.getState(sportType)

    if (state.sportGroupType == 2) {
      source = if (state.specialEventsType == 2) AddToCartPath.POPULAR_RECOMMENDED_BULLETIN else AddToCartPath.POPULAR_BULLETIN
    }

    source.setFirebaseSource(if (bulletinType == BulletinType.LIVE) "Canlı - ${sportType.title}" else sportType.title)
    betManager.addToBetslip(source, null, betMapper.mapToBetItem(oddBoxItem), eventBoxItem.event)
  }

  override fun onEventsLoaded(firstEventId: Long, eventIds: ArrayList<Long>) {
    getOddChanges.execute(
      OddHistoryApiCallback(),
      GetOddChanges.Params(firstEventId, eventIds)
    )
  }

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

  override fun detachView() {
    gameListManager.resubscribeEventCardState = true
    super.detachView()
  }

  override fun onResume() {
    compositeDisposable.addAll(
      gameListManager.observeEvents(sportType, {
        if (it.size < eventBundle.events.size) {
          Timber.i("Result list smaller than adapter list")
        }
      }, null),
      gameListManager.publishUpdateSubject.subscribe(
        { Timber.i("TV table onResume") },
        CrashlyticsUtil.defaultErrorConsumer),
      bulletinChanges.subscribe({
        handler.obtainMessage(11, it).sendToTarget()
      }, CrashlyticsUtil.defaultErrorConsumer)
    )
    if (view != null) {
      if (bulletinType == BulletinType.LIVE)
        compositeDisposable.add(scoreChanges.subscribe({
          handler.obtainMessage(12, it).sendToTarget()
        }, CrashlyticsUtil.defaultErrorConsumer))
      with(gameListManager) {
        if (resubscribeEventCardState) {
          compositeDisposable.add(publishEventCardStateSubject.subscribe({
            Timber.i("%s fired", "observeMenuItemClick")
            cancelRefresh()
          }, CrashlyticsUtil.defaultErrorConsumer))
          resubscribeEventCardState = false
        }
      }
    }
  }

  override fun updateEventPosition(item: EventBoxItem, position: Int) {
    getParentEventsUseCase.execute(
      ParentEventsSubscriber(item, position),
      GetParentEventsUseCase.Params(item.eventId)
    )
  }

  override fun saveState(state: SportGroupState) {
    gameListManager.saveState(sportType, state)
  }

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
      val responseCallback = SportGroupApiCallback(
        this@SportGroupPresenter.sportType,
        gameListManager.getState(this@SportGroupPresenter.sportType)
      )
      execute(responseCallback, params)
    }
  }

  override fun refreshEvents(refreshType: RefreshType) {
    loadSportGroup(sportType, gameListManager.getState(sportType), refreshType)
  }

  val bulletinType: BulletinType
    get() = view?.getBulletinType() ?: BulletinType.PREMATCH

  val sportType: SportType
    get() = view?.getSportType() ?: SportType.OTHER


  override fun onEventRemoved(eventId: Long) {
    eventBundle.run {

      val parentEventBoxItem = events[eventId]
      parentEventBoxItem?.let {
        clearOddSelection(it, positions[eventId])
      } ?: kotlin.run {

        findParentIds(eventId)?.forEach { id ->
          val parentBoxItem = events[id]
          parentBoxItem?.childItems?.find {
            it.eventId == eventId
          }?.let {
            clearOddSelection(it, positions[id])
          }
        }
      }
    }
  }

  override fun onEventResponse(type: SportType,
                               response: EventResponse,
                               tabType: EventCardTabType,
                               isScoreboardActive: Boolean,
                               clickPoint: String) {
    val eventId = response.eventId
    if (eventId.canOpenEventCard(type)) {
      homeNavigationController.openEventCard(type.type, eventId, tabType,
        isScoreboardActive = isScoreboardActive, clickPoint = clickPoint)
      view?.onEventCardOpened()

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

  override fun cancelRefresh() {
    val type = sportType
    with(gameListManager) {
      if (memoryCaches[bulletinType]?.sportTypes?.contains(type) == true) {
        reloadSportGroup(type, getState(type))
      }
    }
  }

  override fun updateOddState(position: Int, oddPosition: Int, expectedId: Long, selected: Boolean) {
    eventBundle.run {
      val parentOdd = events[expectedId]
      if (parentOdd != null) {
        Timber.i("$expectedId added $selected")
        applyOddSelection(parentOdd, position, oddPosition, selected, positions[expectedId])
      } else {
        findParentIds(expectedId)?.forEach { eventId ->
          events[eventId]?.let {
            Timber.i("$expectedId added $selected")
            val index = positions[eventId]
            it.childItems?.find {
              it.eventId == expectedId
            }?.let {
              applyOddSelection(it, position, oddPosition, selected, index)
            }
          }
        }
      }
    }
  }

  fun clearOddSelection(eventBoxItem: EventBoxItem, index: Int?) {
    Timber.i("${eventBoxItem.eventId} removed true")
    eventBoxItem.odds?.forEach {
      if (it.isSelected) {
        it.isSelected = false
      }
    }
    eventBoxItem.marketOdds.forEach { items ->
      items.forEach {
        if (it.isSelected) {
          it.isSelected = false
        }
      }
    }
    eventBoxItem.isSelected = false
    view?.notifyItemChanged(index)

    Timber.i("${eventBoxItem.eventId} selected ${eventBoxItem.isSelected}")
  }

  fun applyOddSelection(eventBoxItem: EventBoxItem,
                        marketId: Int,
                        oddId: Int,
                        selected: Boolean,
                        index: Int?) {
    Timber.i("${eventBoxItem.eventId} added $selected")

    fun changeMarketOddSelection(oddBoxItem: OddBoxItem) {
      if (oddBoxItem.odd.marketId == marketId && oddBoxItem.odd.outcomeNo == oddId) {
        if (oddBoxItem.isSelected != selected) {
          oddBoxItem.isSelected = selected
        }
      }
    }
    eventBoxItem.isSelected = selected

    eventBoxItem.odds?.forEach {
      changeMarketOddSelection(it)
    }
    eventBoxItem.marketOdds.forEach { items ->
      items.forEach {
        changeMarketOddSelection(it)
      }
    }
    Timber.i("${eventBoxItem.eventId} selected ${eventBoxItem.isSelected}")
    view?.notifyItemChanged(index)
  }

  private val refreshUseCaseListener = object : UseCaseListener {

    override fun onStart() {
      view?.setProgressVisible(true)
    }

    override fun onFinish() {
      view?.setProgressVisible(false)
    }
  }

  inner class ParentEventsSubscriber constructor(
    val item: EventBoxItem,
    val position: Int
  ) : ApiCallback<ParentEventsResponse> {

    override fun onError(error: ApiError) {
    }

    override fun onSuccess(response: ParentEventsResponse) {
      val eventResponse = response.events

      if (eventResponse.isNotEmpty()) {
        gameListManager.parentEvents[item.eventId] = eventResponse

        val map = CopyOnWriteArrayList<EventResponse>(eventResponse)

        val items = gameListMapper.mapEvents(map, SportType.DUELLO, true)
        items.forEach {
          it.type = EventBoxType.DUELLO_ITEM
          eventBundle.parentEventIds[it.eventId]?.let { listOfParent ->
            if (!listOfParent.contains(item.eventId)) listOfParent.add(item.eventId)
          } ?: kotlin.run {
            eventBundle.parentEventIds[it.eventId] = arrayListOf(item.eventId)
          }
        }
        item.childItems = items
        view?.notifyItemChanged(position)
      }
    }
  }

  inner class BulletinSpecialEventsApiCallback(
    val sportType: SportType,
    val state: SportGroupState,
    val markets: ArrayList<MarketGroup>?,
    val isRecommended: Boolean
  ) : ApiCallback<BulletinSpecialEventsResponse> {

    override fun onError(error: ApiError) {
      pendingEventIds = null
      if (isRecommended) gameListManager.let {
        val state = it.getState(sportType)
        state.specialEventsType = 1
        it.saveState(sportType, state)
      } else applyFilters(sportType, state, markets, null)
    }

    override fun onSuccess(response: BulletinSpecialEventsResponse) {
      val eventIds = response.eventIds
      pendingEventIds = eventIds

      if (isRecommended) {
        if (response.eventIds.isNullOrEmpty()) {
          gameListManager.let { regionGroups ->
            val state = regionGroups.getState(sportType)
            state.specialEventsType = 1
            state.isRecommendedEmpty = true
            regionGroups.saveState(sportType, state)
          }
          return
        }
      }

      applyFilters(sportType, state, markets, response.eventIds)
    }
  }

  inner class SportGroupApiCallback(
    val sportType: SportType,
    val state: SportGroupState
  ) : ApiCallback<SportGroupResponseNew?> {

    override fun onError(error: ApiError) {
      gameListManager.setLoaded(sportType, false)
      view?.showEmptyView(sportType, true)
    }

    override fun onSuccess(data: SportGroupResponseNew?) {
      val empty = data?.isEmpty ?: true
      val listManager = gameListManager

      listManager.setLoaded(sportType, !empty)
      listManager.setLoaded(sportType, !empty)

      if (empty.not()) {
        val markets = data?.marketGroups

        if (state.sportGroupType == 2) {
          if (pendingEventIds.isNotNullOrEmpty()) applyFilters(sportType, state, markets, pendingEventIds)
          else {
            pendingEventIds = null
            if (state.specialEventsType == 1) getBulletinPopularEvents
              .execute(
                BulletinSpecialEventsApiCallback(sportType, state, markets, false),
                GetBulletinPopularEvents.Params(listManager.getSelectedSportType().type, listManager.bulletinType.type)
              )
            else getBulletinRecommendedEvents
              .execute(
                BulletinSpecialEventsApiCallback(sportType, state, markets, true),
                GetBulletinRecommendedEvents.Params(listManager.getSelectedSportType().type, listManager.bulletinType.type)
              )
          }
        } else applyFilters(sportType, state, markets, null)

        if (state.searchQuery.hasText()) {
          state.searchQuery?.let { applySportFilter(sportType, it) }
        }
      } else {
        view?.showEmptyView(sportType, true)
      }
    }
  }

  fun applyFilters(type: SportType,
                   state: SportGroupState,
                   regions: ArrayList<MarketGroup>?,
                   popularEventIds: ArrayList<Long>?) {
    val options = FilterOptionState().apply {
      val map = HashMap<String, FilterOption>()
      state.filterOptionState.filterOptions.forEach { map[it.key] = it.value }
      filterOptions = map
      timeFilterOption = TimeFilterOption(
        state.filterOptionState.timeFilterOption.selectedFilter,
        state.filterOptionState.timeFilterOption.options
      )
    }

    val liveType = bulletinType.type
    val filterState = FilterState(
      state.isLive,
      state.isPopularEvents,
      state.isRecommendedEvents,
      state.isOutcomesAllEnabled,
      state.isOtherCountriesEnabled(),
      options,
      localStorage.bulletinFavorites,
      state.sportGroupType)
    sportGroupDataStore.dataSource
      .filterEvents(liveType, type, filterState, popularEventIds)
      .let { result ->
        if (result.isEmpty()) {
          when {
            state.isPopularEvents || state.isRecommendedEvents || state.isOutcomesAllEnabled || state.isOtherCountriesEnabled() ||
                state.filterOptionState.filterOptions.isNotEmpty() || state.isLive -> view?.showFilterEmptyView()
            state.isPopularEvents -> view?.showPopularEmptyView()
            state.isRecommendedEvents -> view?.showRecommendedEmptyView()
            else -> {}
          }
        } else {
          mapAndShowEvents(
            firstEvents = result.firstEvents,
            lastEvents = result.lastEvents,
            requestMarkets = regions,
            type = type,
            fromCache = true)
        }
      }
  }

  override fun applySportFilter(type: SportType, text: String) {
    state.searchQuery = if (text.isEmpty()) null else text
    view?.let {
      sportGroupDataStore.let { store ->
        val liveType = bulletinType.type
        val sportTypeId = type.type
        store.dataSource.searchEvents(liveType, sportTypeId, text).let { result ->
          if (result.isEmpty()) {
            it.showSearchEmptyView(text)
          } else {
            mapAndShowEvents(
              result.firstEvents,
              result.lastEvents,
              null,
              type, true)
          }
        }
      }
    }
  }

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
      view?.showEmptyView(type, false)
      eventBundle.run {
        events.clear()
        positions.clear()
        if (requestMarkets.isNotNullOrEmpty())
          marketGroups.clear()

        items.forEachIndexed { index, item ->
          if (listOf(EventBoxType.TITLE,
              EventBoxType.INFO,
              EventBoxType.ONCOMING_EVENT_TITLE,
              EventBoxType.CLEAR_FILTER_ITEM).contains(item.type).not()) {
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
        bulletinType == BulletinType.LIVE && listOf(SportType.LIVE_ALL,
          SportType.FOOTBALL,
          SportType.BASKETBALL,
          SportType.VOLLEYBALL,
          SportType.TENNIS,
          SportType.ICE_HOCKEY).contains(type) -> {
          showEvents(type)
          val mappedItems = mutableMapOf<Long, SportType>()
          items.forEach {
            val eventResponse = it.event
            if (eventResponse?.excludedFromScores == false) {
              val eventId = eventResponse.eventId
              val typeId = it.sportType
              if (eventId > 0) mappedItems[eventId] = typeId
            }
          }
          getScores.execute(ScoresApiCallback(type, mappedItems),
            GetScores.Params(GetScores.Params.createRequest(mappedItems)))
        }
        else -> showEvents(type)
      }

    } else {
      gameListManager.setLoaded(type, fromCache)
      view?.showEmptyView(type, true)
    }
  }

  fun showEvents(type: SportType) {
    view?.let {
      with(eventBundle) {

        if (events.isNotEmpty()) {
          it.showMarketGroups(marketGroups)
          it.setEventItems(ArrayList(events.values))
          gameListManager.setLoaded(sportType, true)
        } else it.showEmptyView(type, true)
      }
    }
  }

  inner class ScoresApiCallback(val sportType: SportType,
                                val eventSportTypes: Map<Long, SportType>) : ApiCallback<ScoreListResponse> {

    override fun onError(error: ApiError) {
      showEvents(sportType)
    }

    override fun onSuccess(response: ScoreListResponse) {

      response.scores?.forEach { scoreResponse ->
        eventBundle.run {
          events[scoreResponse.eventId]?.let { item ->
            item.score = scoreResponse.score
          }
        }
      }

      showEvents(sportType)
    }
  }

  inner class OddHistoryApiCallback : ApiCallback<OddChangesResponse> {

    override fun onError(error: ApiError) {

    }

    override fun onSuccess(response: OddChangesResponse) {
      val history = response.outcomeHistories
      if (!history.isNullOrEmpty()) {
        val mappedData = eventChangesMapper.mapOddHistory(response)
        view?.showOddHistory(mappedData)
      }
    }
  }

  class SportGroupHandler constructor(
    val presenterReference: WeakReference<SportGroupPresenter>) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
      presenterReference.get()?.let { presenter ->
        val diffEvent = msg.obj
        presenter.eventBundle.run {
          when (diffEvent) {
            is BulletinDiffEvent -> {

              when (presenter.gameListManager.bulletinType.type != diffEvent.bulletinTypeId) {
                true -> return
                false -> {}
              }

              when (diffEvent.action) {

                MainActionType.EVENT_GOES_LIVE,
                MainActionType.EVENT_ADDED -> {

                  val type = presenter.sportType
                  if (diffEvent.shouldRefresh) {
                    val sportId = diffEvent.sportTypeId
                    val isSelectedType = sportId != null && type.type == sportId
                    if (isSelectedType) {
                      presenter.reloadSportGroup(type, presenter.gameListManager.getState(type))
                    }
                  }
                }

                MainActionType.EVENT_REMOVED -> {
                  val type = presenter.sportType
                  Timber.i("Remove event to adapter sportType=$type")
                  val sportId = diffEvent.sportTypeId
                  val isSelectedType = sportId != null && type.type == sportId
                  if (isSelectedType) {
                    presenter.reloadSportGroup(type, presenter.gameListManager.getState(type))
                  }
                }

                MainActionType.EVENT_CHANGED -> {
                  val changedEventId = diffEvent.eventId ?: diffEvent.event?.eventId ?: return

                  val changedItem = events[changedEventId]
                  if (changedItem != null) {
                    diffEvent.event?.let { eventResponse ->
                      presenter.gameListMapper.updateItem(changedItem, eventResponse)
                      presenter.view?.notifyItemChanged(positions[changedEventId])
                    }
                    presenter.applyChanges(diffEvent.changes)
                  } else {
                    findParentIds(changedEventId)?.forEach { parentId ->
                      events[parentId]?.childItems?.find {
                        changedEventId == it.eventId
                      }
                        ?.let {
                          diffEvent.event?.let { eventResponse ->
                            presenter.gameListMapper.updateItem(it, eventResponse)
                            presenter.view?.notifyItemChanged(positions[parentId])
                          }
                          presenter.applyChanges(diffEvent.changes)
                        }
                    }
                  }
                }

                MainActionType.REMAINING_TIME -> {
                  val changedEventIds = diffEvent.remainingTimes
                  if (presenter.bulletinType == BulletinType.LIVE) {
                    events.values.forEach { eventBoxItem ->
                      val eventResponse = eventBoxItem.event ?: return
                      val eventId = eventResponse.eventId
                      changedEventIds?.let {
                        it[eventId.toString()]?.let { remainingTime ->
                          eventResponse.remainingTime = remainingTime
                          presenter.view?.notifyItemChanged(positions[eventId])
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
              val changedEventId = diffEvent.eventId
              if (changedEventId.isValidEventId()) {
                events[changedEventId]?.let { eventItem ->
                  eventItem.score = presenter.scoreSocketMapper.map(diffEvent)
                  presenter.view?.notifyItemChanged(positions[diffEvent.eventId])
                }
              }
            }
          }
        }
      }
    }
  }

  fun applyChanges(changes: List<Change>?) {
    changes?.let { changeList ->
      changeList.forEach { item ->
        item.payloads?.let { items ->
          items.forEach { subItem ->
            subItem.property?.let {
              eventBundle.run {
                val eventItem = events[subItem.eventId]
                if (eventItem != null) {
                  eventItem.marketOdds.forEach { sub ->
                    sub.applyOddPayload(subItem)
                  }
                  eventItem.odds.applyOddPayload(subItem)

                } else {

                  findParentIds(subItem.eventId)?.forEach {
                    events[it]?.let {
                      it.childItems?.find { item ->
                        subItem.eventId == item.eventId
                      }?.let { item ->
                        item.marketOdds.forEach { sub ->
                          sub.applyOddPayload(subItem)
                        }
                        item.odds.applyOddPayload(subItem)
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

  fun OddBoxItem.matchesPayload(payload: Payload): Boolean {
    return odd.marketId == payload.marketId && odd.outcomeNo == payload.outcomeNo
  }

  fun ArrayList<OddBoxItem>?.applyOddPayload(payload: Payload) {
    this?.forEach {
      eventBundle.run {
        when (payload.property) {
          SocketProperty.BETTING_STATUS -> {
            it.updateBettingStatus(BettingStatus.fromValue(Integer.parseInt(payload.value)))
            view?.notifyItemChanged(positions[it.eventId])
          }
          SocketProperty.ODD_VALUE -> it.let {
            if (it.matchesPayload(payload)) {
              if (payload.value.toDoubleOrZero() > it.odd.oddValue) {
                it.odd.changeType = OddChangeType.UP.type
              } else if (payload.value.toDoubleOrZero() < it.odd.oddValue) {
                it.odd.changeType = OddChangeType.DOWN.type
              }
              it.odd.oddValue = payload.value.toDoubleOrZero()
              it.lastPayload = payload
              view?.notifyItemChanged(positions[it.eventId])
            }
          }

          SocketProperty.ODD_NAME -> it.let {
            if (it.matchesPayload(payload)) {
              it.odd.oddName = payload.value
              view?.notifyItemChanged(positions[it.eventId])
            }
          }
          SocketProperty.MARKET_STATUS -> it.let {
            if (it.matchesPayload(payload)) {
              it.odd.marketStatus = Integer.parseInt(payload.value)
              view?.notifyItemChanged(positions[it.eventId])
            }
          }

          SocketProperty.MARKET_VERSION -> it.let {
            if (it.matchesPayload(payload)) {
              it.odd.marketVersion = java.lang.Long.parseLong(payload.value)
              view?.notifyItemChanged(positions[it.eventId])
            }
          }

          SocketProperty.MARKET_NAME -> it.let {
            if (it.odd.marketId == payload.marketId) {
              it.odd.marketName = payload.value
              view?.notifyItemChanged(positions[it.eventId])
            }
          }
          else -> {
          }
        }
      }
    }
  }
}
