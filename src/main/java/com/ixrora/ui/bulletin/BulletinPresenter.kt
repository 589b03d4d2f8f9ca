/*
 * Drives the bulletin screen by keeping a per-sport SportGroupState in GameListManager, rebuilding
 * sport group headers from SportGroupDataStore and pushing both to the view. Most UI callbacks
 * read the selected sport's state, flip one field and save it back through saveSportGroupState.
 * Header data takes one path: raw headers from the data store go through
 * GameListMapper.toSportGroupHeaders into GameListManager, then are deduplicated by sport type
 * before reaching the view. Attaching a view starts a header fetch and subscribes four streams
 * into compositeDisposable. BulletinHandler, bound to the main looper, reacts to diff and state
 * events by repeating that header rebuild and adjusting the refresh indicator.
 */
package com.ixrora.ui.bulletin

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.app.R
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.BulletinStateEvent
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.GetSportGroupHeadersUseCase
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.bulletin.model.BulletinItem
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.FilterGroupType
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeadersResponse
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail
import com.ixrora.domain.usecase.login.model.PersonalizationConfirmationRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.util.AlerterHelper
import com.ixrora.util.extensions.Utility
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Collaborators are injected; gameListManager is public so the nested BulletinHandler and other
 * callers can reach the shared sport group state.
 */
class BulletinPresenter @Inject constructor(
    private val getLatestPersonalizationAgreement: GetLatestPersonalizationAgreement,
    private val customDialogFactory: CustomDialogFactory,
    private val alerterHelper: AlerterHelper,
    val gameListManager: GameListManager,
    private val gameListMapper: GameListMapper,
    private val sessionManager: SessionManager,
    private val sportGroupDataStore: SportGroupDataStore,
    private val getSportGroupHeadersUseCase: GetSportGroupHeadersUseCase,
    private val betManager: BetManager,
    private val bulletinChanges: BulletinChanges,
    private val setPersonalConfirmationDetail: SetPersonalConfirmationDetail
) : BaseRefreshPresenter<BulletinContract.View>(), BulletinContract.Presenter {

    /**
     * The handler holds the presenter only weakly, so a message still queued on the main looper
     * does not keep a detached presenter reachable through it; handleMessage just returns once it
     * is gone.
     */
    val bulletinHandler: BulletinHandler = BulletinHandler(WeakReference(this))
    /**
     * Read on every access, so it follows later sport selections instead of being fixed at
     * construction.
     */
    val currentSportType: SportType
        get() = gameListManager.selectedSportType

    /**
     * Turns the refresh indicator on and off around the header use case, unless the inherited
     * refreshing flag says a pull-to-refresh is running; in that case refreshDelayed ends the
     * refresh when the run finishes.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            if (!refreshing) {
                view?.setRefreshEnabled(true)
            }
        }

        override fun onFinish() {
            if (refreshing) {
                refreshDelayed()
            } else {
                view?.setRefreshEnabled(false)
            }
        }
    }


    override fun onRefreshClicked() {
        view?.apply {
            showEmptyState()
            showRetryView()
            showNoMatches()
        }
    }

    /**
     * Approval is stored locally and, when accepted, the headers are re-applied at once, before
     * the server call below has answered; a confirmed success repeats both steps in
     * UserPersonalizationConfirmSubscriber.
     */
    override fun setAutoRefresh(confirmed: Boolean) {
        if (confirmed) {
            sessionManager.updateApproval(true)
            onDuelloClicked()
        } else {
            sessionManager.updateApproval(false)
        }
        val userPersonalizationConfirmSubscriber = UserPersonalizationConfirmSubscriber(confirmed)
        setPersonalConfirmationDetail.execute(
            userPersonalizationConfirmSubscriber,
            PersonalizationConfirmationRequest(isAccepted = confirmed)
        )
    }

    /**
     * The tab position is stored as the sort type of the selected sport's state, then saved so
     * other subscribers see it.
     */
    override fun onTabSelected(position: Int) {
        val sportType = gameListManager.selectedSportType
        val sportGroupState = gameListManager.getSportGroupState(sportType)
        sportGroupState.sortType = position
        gameListManager.saveSportGroupState(sportType, sportGroupState)
    }

    /**
     * Prematch header indices are shifted down by one, and negative results clamp to zero.
     * Example: PREMATCH with selectedHeaderIndex 0 gives -1, then 0; with 3 it gives 2; LIVE with
     * 3 stays 3.
     */
    override fun onDuelloClicked() {
        val bulletinType = gameListManager.currentBulletinType
        val position =
            if (bulletinType == BulletinType.PREMATCH) gameListManager.selectedHeaderIndex - 1 else gameListManager.selectedHeaderIndex
        val safePosition = if (position < 0) 0 else position
        val headers = gameListManager.getSportGroupHeaders(bulletinType)

        // Headers are shown even when the position has no header; getOrNull then skips the filter
        // and state update instead of throwing.
        view?.showSportGroupHeaders(headers)
        headers.getOrNull(safePosition)?.let { selectedHeader ->
            view?.applySportGroupFilter(
                selectedHeader.getFilterRule(),
                gameListManager.selectedSportType
            )
            val sportGroupState =
                gameListManager.getSportGroupState(gameListManager.selectedSportType)
            // resolveStatus also saves its tab index into the stored state, and the result is
            // written to this state object too before it is shown.
            sportGroupState.tabIndex = resolveStatus()
            view?.showSportGroupState(sportGroupState)
        }
    }

    override fun isBulletinTypeSupported(bulletinType: BulletinType, sportType: SportType): Boolean {
        return sportGroupDataStore.bulletinRepository.isSportTypeAvailable(bulletinType, sportType)
    }

    /**
     * The listener is set before execute so this run reports through useCaseListener; the same
     * pair of calls is repeated in onBackPressed.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)

        getSportGroupHeadersUseCase.listener = useCaseListener
        getSportGroupHeadersUseCase.execute(SportGroupApiCallback(), Unit)

        val sportType = currentSportType
        val initialStateConsumer = BulletinEventConsumer(this, 0)
        // The initial consumer is called synchronously with the current sport and its author
        // filter flag; any exception is only logged, so attaching still goes on to the
        // subscriptions below.
        try {
            initialStateConsumer
                .accept(
                    GameListManager.SportGroupNotifier(
                        sportType,
                        gameListManager.getSportGroupState(sportType).isAuthorFilterActive
                    )
                )
        } catch (e: Exception) {
            Timber.e("Error invoking on initial state")
        }

        // Every subscription goes into compositeDisposable. The sport group state stream is bound
        // to the sport type selected at attach time; a later selection does not resubscribe here.
        compositeDisposable.addAll(
            gameListManager.publishInitSubject
                .subscribe(
                    initialStateConsumer,
                    ErrorConsumer(12)
                ),
            gameListManager.subscribeSportGroupState(
                currentSportType,
                BulletinEventConsumer(this, 1),
                ErrorConsumer(13)
            ),
            bulletinChanges.subscribe(BulletinEventConsumer(this, 2), ErrorConsumer(14)),
            betManager.subscribeFragmentInStack(BulletinEventConsumer(this, 3))
        )
    }

    /**
     * Flips isPopularSort on the selected sport's state and saves it; calling twice restores the
     * original value.
     */
    override fun onFilterClicked() {
        val sportType = gameListManager.selectedSportType
        val sportGroupState = gameListManager.getSportGroupState(sportType)
        sportGroupState.isPopularSort = !sportGroupState.isPopularSort
        gameListManager.saveSportGroupState(sportType, sportGroupState)
    }

    /**
     * Flips isDateFilterActive and saves it, using the same read, flip and save pattern as the
     * other toggles.
     */
    override fun onSwipeRefresh() {
        val sportType = gameListManager.selectedSportType
        val sportGroupState = gameListManager.getSportGroupState(sportType)
        sportGroupState.isDateFilterActive = !sportGroupState.isDateFilterActive
        gameListManager.saveSportGroupState(sportType, sportGroupState)
    }

    override fun onSportGroupSelected() {

    }

    /**
     * The checks run in order and the first match wins; each branch saves its tab index into the
     * current sport's state and returns it. Config flags pass through Utility.booleanOrFalse from
     * a config that may be null. Example: logged in, both flags true and personalization accepted
     * gives 2; the same flags with no user logged in give 1.
     */
    fun resolveStatus(): Int {
        val configAvailable =
            Utility.booleanOrFalse(resourceRepository.configStore.config?.bulletinPersonalizationTitleVisible)
        val policyVisible =
            Utility.booleanOrFalse(resourceRepository.configStore.config?.personalizationPolicyVisible)
        return when {
            // With the title flag off, -1 is stored, ahead of any login or policy check.
            !configAvailable -> {
                val sportType = currentSportType
                val sportGroupState = gameListManager.getSportGroupState(currentSportType)
                sportGroupState.tabIndex = -1
                gameListManager.saveSportGroupState(sportType, sportGroupState)
                -1
            }
            !sessionManager.isLoggedIn -> {
                val sportType = currentSportType
                val sportGroupState = gameListManager.getSportGroupState(currentSportType)
                sportGroupState.tabIndex = 1
                gameListManager.saveSportGroupState(sportType, sportGroupState)
                1
            }
            !policyVisible -> {
                val sportType = currentSportType
                val sportGroupState = gameListManager.getSportGroupState(currentSportType)
                sportGroupState.tabIndex = 2
                gameListManager.saveSportGroupState(sportType, sportGroupState)
                2
            }
            sessionManager.userDetail?.isAcceptedPersonalization == true -> {
                val sportType = currentSportType
                val sportGroupState = gameListManager.getSportGroupState(currentSportType)
                sportGroupState.tabIndex = 2
                gameListManager.saveSportGroupState(sportType, sportGroupState)
                2
            }
            // The only branch with a view side effect: it hides the retry view before choosing tab
            // 1.
            sessionManager.userDetail?.personalizationPolicyDisplay == true -> {
                view?.hideRetryView()
                val sportType = currentSportType
                val sportGroupState = gameListManager.getSportGroupState(currentSportType)
                sportGroupState.tabIndex = 1
                gameListManager.saveSportGroupState(sportType, sportGroupState)
                1
            }
            else -> {
                val sportType = currentSportType
                val sportGroupState = gameListManager.getSportGroupState(currentSportType)
                sportGroupState.tabIndex = 1
                gameListManager.saveSportGroupState(sportType, sportGroupState)
                1
            }
        }
    }

    /**
     * Rebuilds the mapped headers of every bulletin type and shows the LIVE item with deduplicated
     * LIVE and PREMATCH headers. An empty item list returns before anything is stored or shown;
     * when no LIVE item exists, headers are still stored but nothing is shown.
     */
    fun updateBadgeCounts() {
        val presenterItems = ArrayList<BulletinItem>()
        presenterItems.addAll(sportGroupDataStore.bulletinRepository.getBulletinItems())
        if (presenterItems.isEmpty()) {
            return
        }
        for (presenterItem in presenterItems) {
            val headers = sportGroupDataStore.getSportGroupHeaders(presenterItem.bulletinType)
            // Types with no raw headers keep whatever GameListManager already held for them.
            if (Utility.hasItems(headers)) {
                SportGroupHeadersResponse(headers).let {
                    GameListMapper.toSportGroupHeaders(it, presenterItem.bulletinType)
                }.also {
                    gameListManager.setSportGroupHeaders(
                        presenterItem.bulletinType,
                        it
                    )
                }
            }
        }
        val mainTabItem =
            presenterItems.firstOrNull { it.bulletinType == BulletinType.LIVE }
        val headerList =
            gameListManager.getSportGroupHeaders(BulletinType.LIVE)
        val prematchList =
            gameListManager.getSportGroupHeaders(BulletinType.PREMATCH)
        val liveHeaders = distinctHeaders(headerList)
        val prematchHeaders = distinctHeaders(prematchList)
        mainTabItem?.let { view?.showBulletinItemDetails(it, liveHeaders, prematchHeaders) }
    }

    /**
     * Keeps the first header for each sportType.type and preserves order. Example: headers with
     * types A, B, A, C give A, B, C, where the second A is dropped.
     */
    private fun distinctHeaders(tmpHeaders: List<SportGroupHeader>): ArrayList<SportGroupHeader> {
        val seen = HashSet<Any>()
        val headers = ArrayList<SportGroupHeader>()
        for (header in tmpHeaders) {
            if (seen.add(header.sportType.type)) {
                headers.add(header)
            }
        }
        return headers
    }

    /**
     * Flips isSortAscending on the selected sport's state and saves it.
     */
    override fun onBulletinLoaded() {
        val sportType = gameListManager.selectedSportType
        val sportGroupState = gameListManager.getSportGroupState(sportType)
        sportGroupState.isSortAscending = !sportGroupState.isSortAscending
        gameListManager.saveSportGroupState(sportType, sportGroupState)
    }

    /**
     * The repository cache is cleared before the header fetch is started again with a fresh
     * callback.
     */
    override fun onBackPressed() {
        view?.setFilterVisible(false)
        sportGroupDataStore.bulletinRepository.clearCache()
        getSportGroupHeadersUseCase.listener = useCaseListener
        getSportGroupHeadersUseCase.execute(SportGroupApiCallback(), Unit)
    }

    /**
     * Toggles the option stored under the MBS type followed by "_1": it is added if missing and
     * removed if present. isMbsFilterActive is flipped on its own afterwards, so both stay in step
     * only if they started in step.
     */
    override fun onResumeView() {
        val sportType = gameListManager.selectedSportType
        val sportGroupState = gameListManager.getSportGroupState(sportType)
        FilterGroupType.MBS.apply {
            val key = "${type}_1"

            val filterOptionState = sportGroupState.filterOptionState
            if (filterOptionState.filterOptions[key] == null) {
                val filterOption = FilterOption(type, key, 0, "MBS 1", false)
                filterOptionState.filterOptions[key] = filterOption
            } else {
                filterOptionState.filterOptions.remove(key)
            }
        }
        sportGroupState.isMbsFilterActive = !sportGroupState.isMbsFilterActive
        gameListManager.saveSportGroupState(
            sportType,
            sportGroupState
        )
    }

    /**
     * Hides the bottom bar, shows the empty state and passes an empty message to the view.
     */
    override fun onLoadMore() {
        view?.apply {
            setBottomBarVisible(false)
            showEmptyState()
            showMessage("")
        }
    }


    /**
     * Re-applies the filter of the selected sport's header when one is found, then saves the
     * resolved tab index and refreshes the filter, state and toolbar views. The toolbar is visible
     * only when the stored sort label is non-empty.
     */
    override fun onEmptyStateRetry() {
        view?.hideSportGroupFilter()
        val sportType = gameListManager.selectedSportType
        val selectedHeader = gameListManager.findHeader(sportType)
        selectedHeader?.let { header ->
            view?.applySportGroupFilter(header.getFilterRule(), sportType)
        }
        val sportGroupState = gameListManager.getSportGroupState(sportType)
        sportGroupState.tabIndex = resolveStatus()
        view?.apply {
            setSportGroupFilterEnabled(gameListManager.getFilterEnableState(sportType), sportGroupState.isAuthorFilterActive)

            showSportGroupState(sportGroupState)
            setToolbarVisible(
                Utility.isNotEmpty(gameListManager.getSportGroupState(sportType).getSortLabel())
            )
        }
    }

    /**
     * Flips isLiveFilterActive without calling saveSportGroupState; the view is updated straight
     * from the changed state object.
     */
    override fun onMatchClicked() {
        val sportGroupState = gameListManager.getSportGroupState(gameListManager.selectedSportType)
        sportGroupState.isLiveFilterActive = !sportGroupState.isLiveFilterActive
        view?.setFilterEnabled(sportGroupState.isLiveFilterActive)
        view?.updateSportGroupState(sportGroupState)
    }

    /**
     * Opens the header found for the selected sport; nothing happens when findHeader returns null.
     */
    override fun onFilterApplied() {
        val header = gameListManager.findHeader(gameListManager.selectedSportType)
        header?.let { view?.openSportGroupHeader(header) }
    }

    /**
     * Requests the latest personalization agreement with a null parameter; the result is shown by
     * JaldaRixAgreementSubscriber.
     */
    override fun onSearchClicked() {
        getLatestPersonalizationAgreement.execute(JaldaRixAgreementSubscriber(), null)
    }

    /**
     * Hides the bottom bar and clears the sort label on the stored state without saving it.
     */
    override fun onUrlClicked(url: String) {
        val sportType = gameListManager.selectedSportType
        view?.setBottomBarVisible(false)
        gameListManager.getSportGroupState(sportType).sortLabel = null
    }

    /**
     * Runs on the main looper, so view calls made from handleMessage happen on the UI thread.
     */
    class BulletinHandler(private val presenterReference: WeakReference<BulletinPresenter>) :
        Handler(Looper.getMainLooper()) {

        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            // msg.obj is dispatched by type below; objects of any other type are ignored.
            val presenter = presenterReference.get() ?: return
            val obj = msg.obj
            val gameListMapper = presenter.gameListMapper
            val gameListManager = presenter.gameListManager
            val sportGroupDataStore = presenter.sportGroupDataStore

            if (obj is BulletinDiffEvent) {
                val diffEvent: BulletinDiffEvent? = if (obj is BulletinDiffEvent) obj else null
                diffEvent ?: return

                // Added or removed events that did not come from a local source rebuild all
                // headers and show the LIVE item with the full LIVE header list, not the
                // deduplicated one. Any exception is logged and the message is dropped.
                if (diffEvent.actionType == MainActionType.EVENT_REMOVED || diffEvent.actionType == MainActionType.EVENT_ADDED) {
                    if (diffEvent.isLocalEvent) return
                    try {
                        val presenterItems = ArrayList<BulletinItem>()
                        presenterItems.addAll(sportGroupDataStore.bulletinRepository.getBulletinItems())
                        for (presenterItem in presenterItems) {
                            val headers =
                                sportGroupDataStore.getSportGroupHeaders(presenterItem.bulletinType)
                            if (Utility.hasItems(headers)) {
                                SportGroupHeadersResponse(headers).let {
                                    GameListMapper.toSportGroupHeaders(
                                        it,
                                        presenterItem.bulletinType
                                    )
                                }.also {
                                    gameListManager.setSportGroupHeaders(
                                        presenterItem.bulletinType,
                                        it
                                    )
                                }
                            }
                        }
                        val mainTabItem = presenterItems.firstOrNull {
                            it.bulletinType == BulletinType.LIVE
                        }
                        val headerList =
                            gameListManager.getSportGroupHeaders(BulletinType.LIVE)
                        mainTabItem?.also { presenter.view?.showBulletinItem(it, headerList) }
                        return
                    } catch (e: Exception) {
                        Timber.i("Update Badge Counts exception=$e")
                        return
                    }
                }
                // Tab changes are handled only when local and tied to a sport type; they run the
                // full badge refresh and then re-apply the selected header.
                if (diffEvent.actionType == MainActionType.TAB_ADDED || diffEvent.actionType == MainActionType.TAB_REMOVED) {
                    if (!diffEvent.isLocalEvent) return
                    diffEvent.sportType ?: return
                    presenter.updateBadgeCounts()
                    presenter.onDuelloClicked()
                }
            } else if (obj is BulletinStateEvent) {
                val stateEvent: BulletinStateEvent? =
                    if (obj is BulletinStateEvent) obj else null
                stateEvent ?: return
                // SUCCESS and REFRESH rebuild the headers as updateBadgeCounts does. Unlike the
                // diff branch, the view gets deduplicated LIVE and PREMATCH lists, and an empty
                // item list just skips the rebuild instead of returning.
                if (stateEvent == BulletinStateEvent.SUCCESS || stateEvent == BulletinStateEvent.REFRESH) {
                    val presenterItems = ArrayList<BulletinItem>()
                    presenterItems.addAll(sportGroupDataStore.bulletinRepository.getBulletinItems())
                    if (!presenterItems.isEmpty()) {
                        for (presenterItem in presenterItems) {
                            val headers =
                                sportGroupDataStore.getSportGroupHeaders(presenterItem.bulletinType)
                            if (Utility.hasItems(headers)) {
                                SportGroupHeadersResponse(headers).let {
                                    GameListMapper.toSportGroupHeaders(
                                        it,
                                        presenterItem.bulletinType
                                    )
                                }.also {
                                    gameListManager.setSportGroupHeaders(
                                        presenterItem.bulletinType,
                                        it
                                    )
                                }
                            }
                        }
                        val mainTabItem = presenterItems.firstOrNull {
                            it.bulletinType == BulletinType.LIVE
                        }
                        val headerList =
                            gameListManager.getSportGroupHeaders(BulletinType.LIVE)
                        val liveHeaders = presenter.distinctHeaders(headerList)
                        val prematchHeaders = presenter.distinctHeaders(
                            gameListManager.getSportGroupHeaders(BulletinType.PREMATCH)
                        )
                        mainTabItem?.also {
                            presenter.view?.showBulletinItemDetails(
                                it,
                                liveHeaders,
                                prematchHeaders
                            )
                        }
                    }
                }
                // After the rebuild, SUCCESS re-applies the header and ends the refresh. ERROR
                // shows the filter and ends a running refresh, while LOADING and REFRESH turn the
                // indicator on unless a pull-to-refresh already shows it.
                when (stateEvent) {
                    BulletinStateEvent.SUCCESS -> {
                        presenter.onDuelloClicked()
                        presenter.view?.setRefreshEnabled(false)
                        presenter.refreshDelayed()
                    }
                    BulletinStateEvent.ERROR -> {
                        presenter.view?.apply {
                            setRefreshEnabled(false)
                            setFilterVisible(true)
                        }
                        if (presenter.refreshing) presenter.refreshDelayed()
                    }
                    BulletinStateEvent.LOADING -> {
                        if (!presenter.refreshing) {
                            presenter.view?.setRefreshEnabled(true)
                        }
                    }
                    BulletinStateEvent.REFRESH -> {
                        if (!presenter.refreshing) {
                            presenter.view?.setRefreshEnabled(true)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * A successful fetch shows the agreement content in a terms dialog under the clarification
     * title; a failure shows a warning built from resourceRepository's error message.
     */
    inner class JaldaRixAgreementSubscriber : ApiCallback<LatestAgreementResponse> {
        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsDialog(
                R.string.clarification_text,
                response.content,
                { },
                true,
                null
            )
        }

        override fun onError(e: ApiError) {
            alerterHelper.showWarning(resourceRepository.getErrorMessage(e))
        }
    }

    /**
     * On success the returned Boolean is not read. Headers are stored by updateBadgeCounts before
     * onDuelloClicked reads them, so this order must be kept; on an error the filter view is
     * shown.
     */
    inner class SportGroupApiCallback : ApiCallback<Boolean> {
        override fun onError(apiError: ApiError) {
            view?.setFilterVisible(true)
        }

        override fun onSuccess(isSuccess: Boolean) {
            updateBadgeCounts()
            onDuelloClicked()
        }
    }

    /**
     * Only an accepted confirmation has an effect on success: approval is stored again and the
     * headers are re-applied. A declined confirmation and any error leave everything unchanged.
     */
    inner class UserPersonalizationConfirmSubscriber(val confirmed: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            if (confirmed) {
                sessionManager.updateApproval(true)
                onDuelloClicked()
            }
        }

        override fun onError(_e: ApiError) {

        }
    }
}
