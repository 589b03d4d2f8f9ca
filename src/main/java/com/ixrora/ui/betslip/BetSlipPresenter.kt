/*
 * Drives the bet slip view from the coupon that BetManager holds. start() observes BetManager's
 * coupon, reasons and verified-coupon subjects and the live score stream, then refreshes the
 * balance and loads scores for the slip's events. Edits from the view change
 * betManager.betCouponItem in place and end with verifyBetslip(), so BetManager re-checks the
 * slip. Play and save map that same coupon through BetMapper. On success they clear the slip and
 * open follow-up dialogs, and a play also refreshes the balance. Most other contract methods
 * forward to these paths or return fixed values.
 */
package com.ixrora.ui.betslip

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.dialogs.factory.InputDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.dialogs.playeventchanges.PlayOddChangeMapper
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.betslip.GetRecommendedCoupon
import com.ixrora.domain.usecase.betslip.GetTimeoutCoupon
import com.ixrora.domain.usecase.betslip.Play
import com.ixrora.domain.usecase.betslip.SaveBetSlipSettings
import com.ixrora.domain.usecase.betslip.SaveCoupon
import com.ixrora.domain.usecase.betslip.VerifyTribuneCoupon
import com.ixrora.domain.usecase.betslip.model.play.PlayResponse
import com.ixrora.domain.usecase.betslip.model.save.SaveCouponResponse
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.login.RecommendedPopupShowed
import com.ixrora.domain.usecase.tribune.CreateUser
import com.ixrora.domain.usecase.tribune.GetUser
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo
import com.ixrora.domain.usecase.tribune.ReadKVKK
import com.ixrora.domain.usecase.tribune.ShareTribuneCoupon
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.domain.usecase.user.response.BalanceResponse
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.navigation.Navigatable
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * The bet slip's presenter: shows the slip that [BetManager] holds, lets the user change its systems, bankers,
 * stake (the misli, kept as the coupon's selected count) and multiple-coupon count, and plays or saves it.
 */
class BetSlipPresenter(
    val play: Play,
    val saveCoupon: SaveCoupon,
    val betManager: BetManager,
    val alertDialogFactory: AlertDialogFactory,
    val customDialogFactory: CustomDialogFactory,
    val progressDialogFactory: ProgressDialogFactory,
    val inputDialogFactory: InputDialogFactory,
    val tabNavigationController: TabNavigationController,
    val resourceRepository: ResourceRepository,
    val navigator: Navigator,
    val alerterHelper: AlerterHelper,
    val sessionManager: SessionManager,
    val homeNavigationController: HomeNavigationController,
    val getBalance: GetBalance,
    val shareTribuneCoupon: ShareTribuneCoupon,
    val timeoutCouponUseCase: GetTimeoutCoupon,
    val getScores: GetScores,
    val cmsConfigDataRepository: CmsConfigDataRepository,
    val scoreChanges: ScoreChanges,
    val scoreSocketMapper: ScoreSocketMapper,
    val kvkkUseCase: GetLatestTribuneKVKKAgreement,
    val tribuneManager: TribuneManager,
    val createUser: CreateUser,
    val getUser: GetUser,
    val nicknameUseCase: NicknameForcedInfo,
    val readKVKK: ReadKVKK,
    val betMapper: BetMapper,
    val playOddChangeMapper: PlayOddChangeMapper,
    val localStorage: LocalStorage,
    val analyticsManager: AnalyticsManager,
    val verifyTribuneCoupon: VerifyTribuneCoupon,
    val getRecommendedCoupon: GetRecommendedCoupon,
    val getSelectionEvents: GetSelectionEvents,
    val gameListMapper: GameListMapper,
    val recommendedPopupShowed: RecommendedPopupShowed,
    val saveBetSlipSettings: SaveBetSlipSettings
) : BaseAbstractPresenter<BetSlipContract.View>(), BetSlipContract.Presenter {

    // The property must be assigned before any read, or Kotlin throws
    // UninitializedPropertyAccessException; the presenter itself never assigns it.
    lateinit var gsonProvider: GsonProvider

    // Every start() sets this back to true; this class never reads it.
    var shouldTrackBetSlipView = true

    /** The text of the played coupon's share to Tribune, null while the coupon isn't shared (the success dialogs report it). */
    var tribuneShare: String? = null

    // It is changed only through setShowUserInfo and returned by isSubmitEnabled(). It starts
    // false, so submit stays disabled until the view sets it.
    private var showUserInfo = false

    // Holds the last balance fetched by BalanceSubscriber. It stays null until a logged-in fetch
    // succeeds, and nothing here clears it afterwards.
    private var balance: Double? = null

    // Bound to the main looper so that score messages update the view on the UI thread. A message
    // whose obj is not a ScoreSocketEvent is ignored, and stopLiveUpdates empties this queue.
    val scoreEventHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val event = msg.obj as? ScoreSocketEvent ?: return
            getView()?.updateScore(event.sbsEventId, ScoreSocketMapper.mapToScore(event))
        }
    }

    // Re-arms the view-tracking flag and observes the three BetManager subjects on the main thread
    // so their consumers can touch the view. These subscriptions and the score subscription are
    // kept in compositeDisposable.
    override fun start() {
        shouldTrackBetSlipView = true
        compositeDisposable.add(
            betManager.couponSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BetSlipEventConsumer(this, 0), CrashlyticsUtil.defaultAction)
        )
        compositeDisposable.add(
            betManager.reasonsSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BetSlipEventConsumer(this, 1), CrashlyticsUtil.defaultAction)
        )
        compositeDisposable.add(
            betManager.verifiedCouponSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(BetSlipEventConsumer(this, 2), CrashlyticsUtil.defaultAction)
        )
        checkSession()
        startLiveUpdates()
        loadScores()
    }

    /** Shows the balance box to a member and fetches the balance. */
    fun checkSession() {
        // Banker toggling is enabled only for a logged-in session, and a guest gets no balance
        // request.
        getView()?.setBankerEnabled(sessionManager.isLoggedIn)
        if (sessionManager.isLoggedIn) {
            getBalance.execute(BalanceSubscriber(), null)
        }
    }

    inner class BalanceSubscriber : ApiCallback<BalanceResponse> {
        override fun onSuccess(result: BalanceResponse) {
            // The balance is kept locally and pushed to SessionManager. A failed request is only
            // logged, so the previous value stays.
            balance = result.balance
            sessionManager.updateBalance(result.balance)   // the toolbars show the session's balance
            getView()?.showErrorMessage(Utility.formatPrice(result.balance))
        }

        override fun onError(error: ApiError) {
            Timber.d("balance not loaded: ${error.message}")
        }
    }

    // The slip is valid when it has at least one event and BetManager accepts its systems;
    // onSubmitRequested relies on this check.
    override fun isBetValid(): Boolean = betManager.betCouponItem.events.isNotEmpty() && betManager.isSystemValid()

    override fun onSubmitRequested() {
        // Checks run in order: login, slip validity, then minimum stake. The first check that
        // fails shows its message, and nothing is played.
        if (!sessionManager.isLoggedIn) {
            openLogin()
            return
        }
        if (!isBetValid()) {
            // BetManager's last API error is preferred. If there is none, or the view is detached
            // so that let yields null, the generic error dialog is shown instead.
            betManager.lastApiError?.let { getView()?.showApiError(it) }
                ?: alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getString(com.ixrora.app.R.string.error_betslip_mbs))
            return
        }
        // Example: with minSystemCount 2 and a minimum stake of 5, the play is refused and the
        // dialog names 5; equal values pass.
        if (betManager.betCouponItem.minSystemCount < betManager.stakeLimits.minStake) {   // the config's min__stake (SplashPresenter)
            alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getFormattedString(com.ixrora.app.R.string.error_betslip_min_stake, betManager.stakeLimits.minStake))
            return
        }
        // The play is tracked once before the request without an id, and again in PlaySubscriber
        // with the server's coupon id.
        betManager.trackCouponPlayed()
        play.execute(PlaySubscriber(), Play.Params(betMapper.toPlayRequest(betManager.betCouponItem, null)))
    }

    // submitBet and retryPlay both rerun the full checks, so a retry can stop at login or
    // validation again.
    override fun submitBet() = onSubmitRequested()

    fun retryPlay() = onSubmitRequested()

    inner class PlaySubscriber : ApiCallback<PlayResponse> {
        override fun onSuccess(result: PlayResponse) {
            val couponItem = betManager.betCouponItem
            betManager.trackCouponPlayed(couponId = result.couponId)
            getView()?.showCouponSelected(couponItem)
            // hasLiveEvent is computed before clearAllEvents, so it describes the coupon that was
            // played.
            val hasLiveEvent = couponItem.hasLiveEvent()
            betManager.clearAllEvents()
            getView()?.clearSlip()
            checkSession()                                  // the balance the play left
            // The first two closures differ only in their boolean flag, and all three get this
            // presenter.
            alertDialogFactory.showSuccessInfoPopup(
                resourceRepository.getString(com.ixrora.app.R.string.betslip_play_success_title),
                resourceRepository.getStringByKey("betslip_play_success_message"),
                resourceRepository.getString(com.ixrora.app.R.string.go_bulletin),
                resourceRepository.getString(com.ixrora.app.R.string.dialog_my_coupons),
                BetSlipPresenterShowPlaySuccessWithOddChangesWithoutInputDialogClosure(true, this@BetSlipPresenter, hasLiveEvent),
                BetSlipPresenterShowPlaySuccessWithOddChangesWithoutInputDialogClosure(false, this@BetSlipPresenter, hasLiveEvent),
                BetSlipPresenterShowPlaySuccessWithOddChangesWithoutInputDialogClosure2(this@BetSlipPresenter)
            )
        }

        override fun onError(error: ApiError) {
            alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getErrorMessage(error))
            // The balance is refetched after a failed play too.
            checkSession()
        }
    }

    // Saving needs a login but skips the validity and stake checks that a play runs; the request
    // is mapped the same way as a play.
    override fun saveCoupon() {
        if (!sessionManager.isLoggedIn) {
            openLogin()
            return
        }
        saveCoupon.execute(SaveCouponSubscriber(), SaveCoupon.Params(betMapper.toPlayRequest(betManager.betCouponItem, null)))
    }

    inner class SaveCouponSubscriber : ApiCallback<SaveCouponResponse> {
        override fun onSuccess(result: SaveCouponResponse) {
            // As after a play, the slip is cleared in BetManager and in the view.
            betManager.clearAllEvents()
            getView()?.clearSlip()
            alertDialogFactory.showSavedCouponDialog(
                BetSlipPresenterSaveCouponSubscriberOnSuccessClosure(this@BetSlipPresenter),
                BetSlipPresenterSaveCouponSubscriberOnSuccessClosure2(this@BetSlipPresenter, false)
            )
        }

        override fun onError(error: ApiError) {
            alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getErrorMessage(error))
        }
    }

    /** Closes the slip and opens my coupons at the status asked. */
    fun handleCouponStatus(status: CouponStatusType, showDialog: Boolean, quotaExceeded: Boolean) =
        navigateToCoupons(status, showDialog, quotaExceeded)

    // Only status reaches the coupons link, and the section is always short term; hasLiveEvent and
    // quotaExceeded are only logged. handleCouponStatus passes its showDialog into the
    // hasLiveEvent slot.
    fun navigateToCoupons(status: CouponStatusType, hasLiveEvent: Boolean, quotaExceeded: Boolean) {
        Timber.d("my coupons: $status live=$hasLiveEvent quota=$quotaExceeded")
        closeBetSlip()
        tabNavigationController.navigateToUri(Navigatable.couponsUrl(CouponsSectionType.SHORT_TERM, status, CouponsSectionType.SHORT_TERM.deeplink))
    }

    fun closeBetSlip() {
        // Used on sheet collapse and before navigating to coupons or to an event card.
        getView()?.dismissBetSlip()
    }

    fun goToBulletin() = tabNavigationController.navigateToTab(HomeTabType.BET.value)

    override fun openLogin() {
        navigator.createLoginNavigation().start()
    }

    override fun setSelectedSystems(systems: ArrayList<Int>) {
        val couponItem = betManager.betCouponItem
        // The new selection is applied within BetManager's current max selection count and then
        // expanded, and verifyBetslip re-checks the slip from it.
        couponItem.applySystemSelection(betManager.getMaxSelectionCount(), systems, false)
        couponItem.expandSystemSelections()
        betManager.verifyBetslip()
    }

    override fun setBanker(eventItem: BetEventItem, isBanker: Boolean) = setBankerForEvent(eventItem, isBanker)

    override fun setBankerForEvent(betEventItem: BetEventItem, isSelected: Boolean) {
        // The banker choice is stored in the event's enabled flag.
        betEventItem.enabled = isSelected
        betManager.verifyBetslip()
    }

    /** The stake (misli) typed in the slip. */
    override fun onMultiplierChanged(text: String) {
        // Text that is not an Int, such as empty text, "1.5" or a number above Int.MAX_VALUE, is
        // ignored, and the previous value stays.
        val count = text.toIntOrNull() ?: return
        betManager.betCouponItem.selectedCount = count
        betManager.verifyBetslip()
    }

    /** How many times the same coupon is played. */
    override fun onMultipleCouponChanged(text: String) {
        // Uses the same parsing rule as onMultiplierChanged, but the value goes to multiplier.
        val count = text.toIntOrNull() ?: return
        betManager.betCouponItem.multiplier = count
        betManager.verifyBetslip()
    }

    override fun removeEvent(event: BetEventItem) {
        // Removes the event by its id alone, with both other arguments null.
        betManager.removeEvent(event.event.eventId, null, null)
        // The view is told to track the removal after BetManager drops the event.
        getView()?.trackCouponRemoved()
    }

    override fun onClearAll() {
        betManager.clearAllEvents()
        getView()?.clearSlip()
    }

    override fun onPrimaryActionClicked() = onClearAll()

    override fun onSecondaryActionClicked() {
        getView()?.showCouponRemoved(betManager.betCouponItem)
    }

    override fun onTertiaryActionClicked() {
        alertDialogFactory.showCouponDialog(resourceRepository.getStringByKey("betslip_multiple_coupon_info"))
    }

    override fun onSheetCollapsed() = closeBetSlip()

    override fun canOpenSettings(): Boolean = sessionManager.isLoggedIn

    override fun setShowUserInfo(show: Boolean) {
        showUserInfo = show
    }

    override fun isSubmitEnabled(): Boolean = showUserInfo

    /** Shows the minimum-events warning when the slip's systems are valid. */
    override fun checkCombination() {
        // Shows nothing when BetManager holds no last API error.
        betManager.lastApiError?.let { getView()?.showApiError(it) }
    }

    override fun refreshPrediction() = onBetSlipReady()

    override fun disablePrediction() {
        // The flag is written to SessionManager rather than kept here, and the slip is then
        // re-verified.
        sessionManager.predictaDisabled = true
        betManager.verifyBetslip()
    }

    override fun onRecommendedInfoShown() {
        // Failures are only logged; success has no effect here.
        recommendedPopupShowed.execute(RecommendedPopupShowedSubscriber(), null)
    }

    inner class RecommendedPopupShowedSubscriber : ApiCallback<Any?> {
        override fun onSuccess(result: Any?) {}

        override fun onError(error: ApiError) {
            Timber.d("recommended popup not marked: ${error.message}")
        }
    }

    override fun onEventsReordered(events: ArrayList<BetEventItem>) {
        getView()?.showEventList(events)
    }

    // A new map with fixed values is built on each call.
    override fun getSelectedMarkets(): HashMap<String, Int> = hashMapOf(
        "multiplier1" to 10, "multiplier2" to 50, "multiplier3" to 100, "multiplier4" to 250, "multiplier5" to 500
    )

    /** The most coupons that one play may hold. */
    override fun getSelectionCount(): Int =
        (cmsConfigDataRepository.cachedConfig?.max_multi_coupon)?.toIntOrNull() ?: 20

    override fun getBetCount(): Int = 1

    override fun getMinimumCount(): Int = 5

    override fun getSlipSize(): Int = 10

    override fun isSlipEmpty(): Boolean = betManager.betCouponItem.events.isEmpty()

    override fun hasSelections(): Boolean = !isSlipEmpty()

    // Only toggles the view; checkSession sets the same switch from the login state on start and
    // on resume.
    override fun setBankerMode(active: Boolean) {
        getView()?.setBankerEnabled(active)
    }

    override fun setSelectedTab(type: Int?) {
        // A null value leaves the coupon unchanged. Otherwise it overwrites selectedCount, the
        // same field that onMultiplierChanged sets.
        type?.let { betManager.betCouponItem.selectedCount = it }
    }

    override fun setPredictionLevel(predictionLevel: Int?) {
        // Overwrites multiplier, the field that onMultipleCouponChanged sets; null is ignored.
        predictionLevel?.let { betManager.betCouponItem.multiplier = it }
    }

    override fun loadPredictions() = onBetSlipReady()

    // refreshPrediction, loadPredictions, refreshOdds, refreshSlip and onBetSlipOpened all end
    // here, and this method only asks BetManager to re-verify the slip.
    override fun onBetSlipReady() {
        betManager.verifyBetslip()
    }

    override fun refreshOdds() = onBetSlipReady()

    override fun refreshSlip() = onBetSlipReady()

    override fun onBetSlipOpened() = onBetSlipReady()

    override fun onResume() = checkSession()

    override fun onPause() = stopLiveUpdates()

    override fun startLiveUpdates() {
        compositeDisposable.add(
            ScoreChanges.subscribeToScores(BetSlipEventConsumer(this, 6), CrashlyticsUtil.defaultAction)
        )
    }

    override fun stopLiveUpdates() {
        // Passing null removes every pending callback and message on scoreEventHandler.
        scoreEventHandler.removeCallbacksAndMessages(null)
    }

    override fun loadScores() {
        // The map is keyed by event id in insertion order, so duplicate ids collapse to one entry;
        // an empty slip sends no request.
        val events = LinkedHashMap<Long, SportType>()
        betManager.betCouponItem.events.values.forEach {
            events[it.event.eventId] = SportType.fromType(it.event.sportType)
        }
        if (events.isEmpty()) return
        getScores.execute(ScoresSubscriber(), GetScores.Params(GetScores.Params.buildScoreRequest(events)))
    }

    inner class ScoresSubscriber : ApiCallback<ScoreListResponse> {
        override fun onSuccess(result: ScoreListResponse) {
            getView()?.showScores(result)
        }

        override fun onError(error: ApiError) {
            Timber.d("scores not loaded: ${error.message}")
        }
    }

    fun onScoreSocketError() {
        Timber.d("score socket error")
    }

    override fun openEventCard(sportType: SportType, eventId: Long, eventCardTabType: EventCardTabType) {
        // The slip is dismissed before the event card opens, with "Kupon" as the click point.
        closeBetSlip()
        homeNavigationController.openEventCard(sportType.type, eventId, eventCardTabType, clickPoint = "Kupon")
    }

    override fun detachView() {
        // Queued score messages are dropped before the base detach runs.
        stopLiveUpdates()
        super.detachView()
    }
}
