/*
 * Runs one tab of the user's coupon list: it loads paged coupon summaries for the current section
 * and status filter, expands a coupon into detail rows, and hands mapped CouponItem rows to the
 * view. After each list or detail load it gathers the selections' event ids and market triples,
 * then requests live scores and winning/losing statuses. Socket messages arriving through
 * CouponsTabHandler, and an optional poll configured in the CMS, keep those rows up to date.
 * Footer actions copy a coupon's selections back into the betslip through BetManager. Sharing to
 * Tribune runs as a chain: a title dialog, a verify call, then the share call, with a login or
 * user-creation step on some error codes before sharing again. couponStatusType must be set
 * through filterByStatus before any load, because requests and date bounds read it.
 */
package com.ixrora.ui.coupons.tab

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.InputDialog
import com.ixrora.dialogs.InputDialogBuilder
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.cancelmulticoupondialog.CancelMultiCouponDialog
import com.ixrora.dialogs.cancelmulticoupondialog.CancelMultiCouponDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogInputLayout
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.dialogs.factory.InputDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.number.Money
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.betslip.VerifyTribuneCoupon
import com.ixrora.domain.usecase.betslip.model.Bet
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyRequest
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyResponse
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.coupon.DeleteSavedCoupon
import com.ixrora.domain.usecase.coupon.GenerateCouponExternalId
import com.ixrora.domain.usecase.coupon.GetCouponDetail
import com.ixrora.domain.usecase.coupon.GetMultiCouponInfo
import com.ixrora.domain.usecase.coupon.PostCancelCoupon
import com.ixrora.domain.usecase.coupon.model.ShareCouponType
import com.ixrora.domain.usecase.coupon.model.response.CancelCouponResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponExternalIdResponse
import com.ixrora.domain.usecase.coupon.model.response.MultiCouponInfoResponse
import com.ixrora.domain.usecase.coupons.GetCouponsSummaryList
import com.ixrora.domain.usecase.coupons.GetMultiChangedOdds
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.response.ChangedOdd
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponSummaryListResponse
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.tribune.CreateUser
import com.ixrora.domain.usecase.tribune.GetUser
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo
import com.ixrora.domain.usecase.tribune.ReadKVKK
import com.ixrora.domain.usecase.tribune.ShareTribuneCoupon
import com.ixrora.domain.usecase.tribune.model.UserNameResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneCreateUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.helper.DeviceInfoHelper
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.betslip.model.BetOddItem
import com.ixrora.ui.betslip.model.BetSlipOddChangeItem
import com.ixrora.ui.betslip.model.BetSlippOddChangeType
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.bulletin.model.isValidEventForSport
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.coupons.multicoupons.MultiCouponTitle
import com.ixrora.ui.coupons.tab.mapper.CouponsTabMapper
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.analytics.model.TribuneCouponShareAnalytics
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import com.ixrora.version.Version
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONArray
import timber.log.Timber
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Presenter for CouponsTabContract; all collaborators come in through constructor injection. Each
 * inner subscriber class is one step of an asynchronous flow, and it reports back to the view
 * through getView(), which may be null by the time a response arrives.
 */
class CouponsTabPresenter @Inject constructor(
    val sessionManager: SessionManager,
    private val couponsSummaryList: GetCouponsSummaryList,
    private val couponDetail: GetCouponDetail,
    private val multiCouponInfo: GetMultiCouponInfo,
    val cancelCoupon: PostCancelCoupon,
    val deleteSavedCoupon: DeleteSavedCoupon,
    private val verifyTribuneCoupon: VerifyTribuneCoupon,
    private val shareTribuneCoupon: ShareTribuneCoupon,
    private val getScores: GetScores,
    val navigator: Navigator,
    private val betManager: BetManager,
    private val gameListManager: GameListManager,
    private val betMapper: BetMapper,
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val scoreChanges: ScoreChanges,
    private val couponsTabMapper: CouponsTabMapper,
    private val progressDialogFactory: ProgressDialogFactory,
    private val scoreSocketMapper: ScoreSocketMapper,
    val tribuneManager: TribuneManager,
    val createUser: CreateUser,
    private val customDialogFactory: CustomDialogFactory,
    private val tribuneUserUseCase: GetUser,
    val getLatestTribuneKVKKAgreement: GetLatestTribuneKVKKAgreement,
    private val getWinningLosingEvents: GetWinningLosingEvents,
    private val readKVKK: ReadKVKK,
    val analyticsManager: AnalyticsManager,
    private val alerterHelper: AlerterHelper,
    private val homeNavigationController: HomeNavigationController,
    private val inputDialogFactory: InputDialogFactory,
    private val generateCouponExternalId: GenerateCouponExternalId,
    val nicknameForcedInfo: NicknameForcedInfo,
    private val getSelectionEvents: GetSelectionEvents,
    private val getMultiChangedOdds: GetMultiChangedOdds,
    private val cmsConfigDataRepository: CmsConfigDataRepository,
    private val deviceInfoHelper: DeviceInfoHelper
) : BaseAbstractPresenter<CouponsTabContract.View>(), CouponsTabContract.Presenter {

    // Field-injected after construction. It is read only by handleTribuneSpecialErrors, to turn
    // error extras into a map.
    @Inject
    lateinit var gsonProvider: GsonProvider

    // Sent as the first argument of every summary request. removeCoupon sets it, and
    // getCouponCount returns it.
    private var selectedTabIndex = 0
    // Last page accepted by load-more. The first-page request sends this value as is, while
    // load-more sends value + 1 and stores it on success. Example: after a reset it is 0,
    // load-more asks for page 1 and success sets it to 1, so the next request asks for page 2.
    private val pageNumber = AtomicReference(DEFAULT_VALUE)
    private var refreshing = false

    // Becomes true once a load-more page returns no coupons or fewer than 10. While true,
    // selectSection issues no request. removeCoupon and filterByStatus clear it.
    private val endReached = AtomicBoolean(false)

    private var pendingRefresh = false

    // Highest expectedWinAmount of the last page loaded while the view type is COUPON_WON. It is
    // null until then, and also null for an empty page because of maxOfOrNull. loadCoupons
    // compares it against the configured winningAmount.
    private var maxWinning: Double? = null

    // Handle to the interval subscription, kept so a later attachView can remove and dispose it
    // before starting a new one.
    private var winningLosingPoll: Disposable? = null

    // lateinit, so reading it before filterByStatus assigns it throws
    // UninitializedPropertyAccessException. onSectionChanged, selectSection, getToDate,
    // getFromDate and the footer and share paths all read it.
    lateinit var couponStatusType: CouponStatusType
    // Holds the presenter only through a WeakReference, so pending messages do not keep it
    // reachable. Messages are handled on the main looper.
    val handler = CouponsTabHandler(WeakReference(this))

    // Resets paging so the next selectSection asks for page 1 again, and stores position as
    // selectedTabIndex for later requests.
    override fun removeCoupon(position: Int) {
        pageNumber.set(DEFAULT_VALUE)
        endReached.set(false)
        selectedTabIndex = position
    }

    override fun getShareMessage(): String {
       return resourceRepository.getCmsString("waiting_coupon_info")
    }

    // Requests an external id of the IDDAA share type. GenerateCouponExternalIdSubscriber then
    // builds the share link and opens the share dialog.
    override fun onCouponEdited(position: Int, coupon: Coupon) {
        generateCouponExternalId.execute(
            GenerateCouponExternalIdSubscriber(coupon, position),
            GenerateCouponExternalId.Params(coupon.couponId, ShareCouponType.IDDAA.type)
        )
    }

    // Fetches the odds that changed for the given coupon revision. MultiChangedOddsSubscriber
    // numbers them and shows them in a dialog.
    override fun renameCoupon(selectedEdittedRevision: Int, couponId: String) {
        getMultiChangedOdds.execute(
            MultiChangedOddsSubscriber(),
            GetMultiChangedOdds.Params(couponId, selectedEdittedRevision)
        )
    }

    // Load-more entry point. loadMoreListener drives the refresh spinner for this request.
    // pageNumber is advanced only in CouponsSubscriber on success, so a failed request asks for
    // the same page next time.
    override fun selectSection(type: CouponsSectionType) {
        if (!endReached.get()) {
            couponsSummaryList.listener = loadMoreListener
            couponsSummaryList.execute(
                CouponsSubscriber(true), GetCouponsSummaryList.Params(
                    selectedTabIndex,
                    type,
                    couponStatusType,
                    page = pageNumber.get() + 1,
                    endDate = getToDate(),
                    startDate = getFromDate()
                )
            )
        }
    }

    // Only resets paging and stores the filter; it starts no request itself. The next
    // onSectionChanged or selectSection call picks up the new status.
    override fun filterByStatus(type: CouponStatusType) {
        pageNumber.set(DEFAULT_VALUE)
        endReached.set(false)
        couponStatusType = type
    }

    // The row position travels with the subscriber so the view can place the multi-coupon info
    // next to the tapped row.
    override fun onCouponClicked(position: Int, coupon: Coupon) {
        multiCouponInfo.execute(MultiCouponInfoSubscriber(position), GetMultiCouponInfo.Params(coupon.couponId))
    }

    override fun openEventCard(
        sportType: SportType,
        eventId: Long,
        tabType: EventCardTabType,
        eventName: String
    ) {
        // The card opens only when isValidEventForSport accepts this event id for this sport;
        // otherwise the tap does nothing.
        if (isValidEventForSport(eventId, sportType)) {
            homeNavigationController.openEventCard(
                sportType.type, eventId, tabType, clickPoint = eventName)
        }
    }

    override fun onSectionChanged(type: CouponsSectionType) {
        // Logged-out users get the error view instead of a request.
        if (sessionManager.isLoggedIn) {
            // First-page loads use progressListener, while load-more uses loadMoreListener;
            // whichever was set last stays on the shared use case.
            couponsSummaryList.listener = progressListener
            // finished coupons are requested in reverse order
            val reverse = when (couponStatusType) {
                // Example: a COUPON_WON filter sends reverse = true, while COUPON_PLAYED or
                // COUPON_SAVED sends false.
                CouponStatusType.COUPON_LOST, CouponStatusType.COUPON_WON, CouponStatusType.COUPON_REJECTED -> true
                else -> false
            }
            // Positional parameters here: an empty string goes before the page, and the page is
            // pageNumber unchanged (0 after a reset), unlike the + 1 in selectSection.
            couponsSummaryList.execute(
                CouponsSubscriber(false),
                GetCouponsSummaryList.Params(
                    selectedTabIndex,
                    type,
                    couponStatusType,
                    "",
                    pageNumber.get(),
                    reverse,
                    getToDate(),
                    getFromDate()
                )
            )
        } else {
            getView()?.showError()
        }
    }

    override fun onSummaryToggled(couponSummary: CouponItem.CouponSummary) {
        // Called with the title the user typed. A null value becomes an empty string before it is
        // used as the shared coupon's title.
        val returnListener = object : DialogReturnListener<String> {
            override fun onReturn(value: String?) {
                val title = Utility.orEmptyString(value)
                val coupon = couponSummary.coupon
                // The !! throws if the coupon has no selections list. Each selection becomes a Bet
                // that carries its event, market, outcome and version ids, odds and live flag.
                val bets = coupon.selections!!.mapTo(ArrayList<Bet>()) {
                    Bet(
                        it.banker,
                        it.eventId,
                        it.eventVersion,
                        it.isLive,
                        it.marketId,
                        it.marketOutcomeNo,
                        it.marketVersion,
                        1,
                        it.odds,
                        false,
                        it.sportType,
                        Utility.orEmptyString(it.marketOutcomeName),
                        Utility.orEmptyString(it.marketName),
                        Utility.orEmptyString(it.eventName),
                        competitionId = 0
                    )
                }
                // Verification runs before sharing; VerifyTribuneCouponSubscriber starts the share
                // call only after it succeeds. The coupon count is childCouponsSize + 1, so a
                // coupon with 2 children sends 3.
                verifyTribuneCoupon.execute(
                    VerifyTribuneCouponSubscriber(couponSummary, title),
                    VerifyTribuneCoupon.Params(
                        BetSlipVerifyRequest(
                            true,
                            true,
                            bets,
                            2,
                            coupon.childCouponsSize + 1,
                            coupon.multiplier,
                            coupon.systems,
                            coupon.totalOdd
                        )
                    )
                )
                // This event is sent as soon as the verify request starts, whatever its outcome.
                analyticsManager.sendEvent(
                    AnalyticEvents.CouponShareClick("from_mybetslip", coupon.couponId)
                )
            }
        }
        val positiveButton = DialogButton(R.string.succeed_coupon_positive_button_text)
        // Keeps the title dialog open while the verify and share calls run. ShareCouponSubscriber
        // and the error handlers close it through inputDialogFactory.dismissDialog, and code 4008
        // shows its message inside the still-open dialog.
        positiveButton.dismissOnClick = false
        val builder = InputDialogBuilder(DialogTitle(null, R.string.succeed_played_coupon_message))
        val icon = DialogIcon(R.drawable.ic_tribun)
        // The arguments are keyed by the dialog's @Arg field names
        val arguments = builder.arguments
        arguments.putParcelable("icon", icon)
        arguments.putParcelable("saveButton", positiveButton)
        arguments.putString("promptHint", resourceRepository.getString(R.string.tribune_coupon_share_hint))
        val dialog = InputDialog()
        dialog.arguments = arguments
        // With cancel disabled, the dialog can be left only through its button or a later
        // dismissDialog call.
        dialog.isCancelable = false
        dialog.returnListener = returnListener
        // Registering the dialog on the factory lets later dismissDialog and showErrorMessage
        // calls reach this same instance.
        inputDialogFactory.inputDialog = dialog
        inputDialogFactory.addDialog(dialog)
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The second argument is true exactly when no user is logged in.
        getView()?.showPlayMessage(null, !sessionManager.isLoggedIn)
        // Session and game-list subscriptions go into compositeDisposable alongside the score
        // subscription and the poll.
        compositeDisposable.addAll(sessionManager.observeSession(
            {
                onSessionChanged()
            },
            ErrorConsumer(17)
        ), gameListManager.subscribeEventCardLifeCycle(Consumer {
            onGameListChanged()
        }))
        // Only SAVED and PLAYED tabs listen for score changes; the other status types do not
        // subscribe.
        when(getView()?.getType()){
            CouponStatusType.COUPON_SAVED, CouponStatusType.COUPON_PLAYED -> {
                compositeDisposable.add(ScoreChanges.subscribeToScores(Consumer { onScoreChanged() }, CrashlyticsUtil.defaultAction))
            }
            else -> {
                //ignore
            }
        }
        // Removes and disposes any poll from an earlier attachView, so that re-attaching never
        // leaves two pollers running.
        winningLosingPoll?.let {
            compositeDisposable.delete(it)
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val requestEnable = Utility.isTrue(
            resourceRepository.cmsConfigDataRepository.config?.winningLosingRequestEnable
        )
        // Falls back to 5000 ms when the config or its duration field is missing.
        val interval = resourceRepository.cmsConfigDataRepository.config?.winningLosingRequestDuration ?: 5000

        Timber.i("winningLosingRequestEnable = $requestEnable, interval= $interval")
        if (requestEnable) {
            // The initial delay is 0, so the first tick fires at once; with 5000 ms the ticks come
            // at 0, 5, 10 seconds and so on. Ticks are delivered on the main thread.
            winningLosingPoll = Observable.interval(0, interval.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    {
                        onPoll()
                    }, ErrorConsumer(18)
                ).also {
                    compositeDisposable.add(it)
                }

        }
    }

    private fun onSessionChanged() {
    }

    private fun onGameListChanged() {
    }

    private fun onScoreChanged() {
    }
    private fun onPoll() {
    }

    // Appends one CMS info row, but only in the SHORT_TERM section with the COUPON_PLAYED filter.
    // CouponsSubscriber calls it when a list ends short or a load fails.
    fun addPlayedCouponInfo() {
        getView()?.apply {
            if (CouponsSectionType.SHORT_TERM === getSectionType()) {
                if (couponStatusType == CouponStatusType.COUPON_PLAYED) {
                    val items = arrayListOf<CouponItem>()
                    items.add(
                        CouponItem.CouponInfo(
                            couponsTabMapper.resourceRepository.getCmsString("bilgilendirici_text_message")
                        )
                    )
                    showDetails(items)
                }
            }

        }
    }

    // Replaces the betslip contents with the coupon's still-playable selections. Each returned
    // event that has an odd and a footer selection with the same eventId becomes one map entry for
    // BetManager.
    fun addSelectionsToBetslip(
        response: SelectionEventResponse,
        footer: CouponItem.CouponFooter,
        buttonName: String,
        tabName: String
    ) {
        // The betslip is cleared before the null check on events, so a response without events
        // still leaves the betslip empty.
        betManager.clearAllEvents()
        val events = response.events ?: return
        // Events without an odd can no longer be played and are dropped. Their count decides
        // keepSystems and systemSetDefault below.
        val selectionEventResponseList =
            events.filter {
                it?.odd != null
            }
        if (selectionEventResponseList.isNotEmpty()) {
            val linkedHashMap =
                hashMapOf<EventResponse, BetOddItem>()
            selectionEventResponseList.forEach { event ->
                if (event != null) {
                    val oddResponse = event.odd ?: return
                    val sportType = SportType.fromType(event.sportType)
                    // An event with no footer selection of the same eventId is skipped.
                    val selection =
                        footer.selections.firstOrNull { selection -> selection.eventId == event.eventId } ?: return@forEach
                    linkedHashMap.put(
                        event.toEventResponse(oddResponse.marketStatus),
                        BetMapper.createBetOddItem(oddResponse, selection.eventId, sportType)
                    )
                }
            }

            // Collects the outcome name of every footer selection whose marketId matches a
            // returned odd's marketId; a null name becomes "". Matching is by market only, so one
            // returned odd can add several names.
            val visibleSelections: ArrayList<String> = ArrayList()
            response.events?.forEach { eventResponse ->
                val betSlipSelection = eventResponse?.odd ?: return@forEach

                footer.selections.forEach {
                    if (it.marketId == betSlipSelection.marketId) {
                        visibleSelections.add(it.marketOutcomeName ?: "")
                    }
                }
            }

            if (linkedHashMap.isNotEmpty()) {
                // keepSystems is true when every footer selection came back playable.
                // systemSetDefault additionally needs a status other than COUPON_SAVED. Example: 4
                // selections with 4 returned sets keepSystems; 3 returned clears both flags.
                betManager.addSelections(
                    AddToCartPath.MY_COUPONS,
                    linkedHashMap,
                    systems = footer.systems,
                    multiplier = footer.multiplier,
                    sourceCouponId = footer.sourceCouponId,
                    source = footer.status,
                    systemSetDefault = couponStatusType != CouponStatusType.COUPON_SAVED && footer.selections.size == selectionEventResponseList.size,
                    couponFooter = footer,
                    addedGeneralMarketNames = visibleSelections,
                    tabName = tabName,
                    buttonName = buttonName,
                    keepSystems = footer.selections.size == selectionEventResponseList.size
                )
            }

            // Runs whenever at least one event had an odd, whether or not any pair was added.
            getView()?.showNoData()

        }

    }

    // Picks among three cases by how many returned events still carry odds. Example: a footer with
    // 5 selections and 3 playable events opens the confirmation dialog, and the betslip is filled
    // only after the user accepts.
    fun checkAddEventsToBetslip(
        response: SelectionEventResponse,
        footer: CouponItem.CouponFooter,
        buttonName: String,
        tabName: String
    ) {
        val events = response.events ?: return
        val selectionEventResponseList = events.filter {
            it?.odd != null
        }
        val size = selectionEventResponseList.size
        if (size == 0) {
            // No playable event at all: only the "can't play" dialog is shown.
            alertDialogFactory.showCouponCantPlayedDialog()
        } else if (size < footer.selections.size) {
            alertDialogFactory.showMiniTribuneCloseDialog {
                addSelectionsToBetslip(response,footer,buttonName,tabName)
            }
        } else {
            addSelectionsToBetslip(response, footer, buttonName, tabName)
        }
    }

    // Reads a block-until time from the error extras and shows the Tribune blocked popup. Nothing
    // is shown when "until" is missing, is not a string or fails to parse.
    fun handleTribuneSpecialErrors(e: ApiError) {
        // The closure class supplies the generic Type, so Gson can produce a HashMap<String, Any?>
        // and not a raw map.
        val type = CouponsTabPresenterCheckTribuneSpecialErrorsTypeClosure().type
        // The extras go through a JSON tree first, so any object shape can be read as key/value
        // pairs.
        val json =
            gsonProvider.gson.toJsonTree(e.extras)
        val hashMap = gsonProvider.gson.fromJson<HashMap<String, Any?>>(json, type)
        val dateStr = hashMap["until"] as? String
        dateStr?.let {
            // The pattern has no zone part. parseDate returning null skips the dialog.
            val milis = DateUtil.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            milis?.let {
                val title = resourceRepository.getCmsString("tribun_popup_title_mainpage")
                val message = Utility.formatDate(milis.time)
                alertDialogFactory.showTribuneUserBlockedDialog(
                    title,
                    resourceRepository.getCmsFormattedString("tribun_blocked_popup", message)
                )
            }
        }
    }

    // Shows the empty state only when all of these hold: the device is supported, the gamification
    // tab flag is on, maxWinning is strictly above the configured winningAmount, and the version
    // check passes.
    override fun loadCoupons() {
        if (deviceInfoHelper.isSupportedDevice()) {
            val currentWinning = maxWinning
            val minVersion = cmsConfigDataRepository.config?.maxAllowedVersion ?: "8.3.538"
            val maxVersion = cmsConfigDataRepository.config?.requiredAppVersion ?: "8.3.538"
            val tabEnabled = Utility.isTrue(cmsConfigDataRepository.config?.isGamificationMyCouponTabEnabled)
            val amountReached = Utility.orZero(currentWinning) > Utility.orZero(cmsConfigDataRepository.config?.winningAmount)
            // requiredAppVersion becomes the lower bound and maxAllowedVersion the upper bound,
            // through the locals named minVersion and maxVersion. The current version is a fixed
            // string.
            val minAllowedVersion = Version(maxVersion)
            val maxAllowedVersion = Version(minVersion)
            val currentVersion = Version("8.3.538")
            // Both comparisons are strict. When both config values are missing they default to the
            // same string as currentVersion, so neither > nor < holds and the check is false.
            val isVersionValid =
                currentVersion > minAllowedVersion && currentVersion < maxAllowedVersion
            if (tabEnabled && amountReached && isVersionValid) {
                getView()?.showEmptyState()
            }
        }
    }

    // Upper date bound: the current time for saved coupons, otherwise 0.
    fun getToDate(): Long {
        return if( couponStatusType == CouponStatusType.COUPON_SAVED ){
            Calendar.getInstance(TimeZone.getTimeZone("GMT+03")).timeInMillis
        }else{
            0
        }
    }


    // Lower date bound for saved coupons: 15 days before now. The offset is 1000*60*60*24*15 =
    // 1,296,000,000 ms, which fits in Int before it is subtracted from the Long. Other statuses
    // send 1.
    fun getFromDate(): Long {
        return if( couponStatusType == CouponStatusType.COUPON_SAVED ){
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03"))
            val currentDate: Long = calendar.timeInMillis
            val offsetDate = currentDate - ((1000*60*60*24*15))
            offsetDate
        }else{
            1
        }
    }

    override fun setTribuneEnabled(enabled: Boolean) {
        refreshing =  enabled
    }

    // Loads the current odds of each footer selection so the coupon can be copied into the
    // betslip.
    override fun onFooterAction(
        footer: CouponItem.CouponFooter,
        buttonName: String,
        tabName: String
    ) {
        // The status is overwritten before the request, so the later addSelections call receives
        // "COUPON_SAVED" as the source.
        footer.status = "COUPON_SAVED"
        val selectionList = footer.selections
        // One Odd per selection, identified by event id, market id and outcome number.
        val oddList = arrayListOf<Odd>()
        selectionList.forEach { selection ->
            oddList.add(Odd(selection.eventId, selection.marketId, selection.marketOutcomeNo))
        }
        getSelectionEvents.execute(
            CouponSelectionsApiCallback(footer, buttonName, tabName),
            GetSelectionEvents.Params(oddList)
        )

    }

    // Carries the footer and analytics labels from onFooterAction to the betslip step.
    inner class CouponSelectionsApiCallback(
        private val footer: CouponItem.CouponFooter,
        private val buttonName: String,
        private val tabName: String
    ) : ApiCallback<SelectionEventResponse> {
        override fun onSuccess(response: SelectionEventResponse) {
            // An empty betslip goes straight to the playable-count check. Otherwise the user must
            // first accept clearing it, and the closure continues with the same response.
            if (betManager.betCouponItem.events.size == 0) {
                checkAddEventsToBetslip(response, footer, buttonName, tabName)
            } else {
                alertDialogFactory.showClearBetslipToAddSavedCouponDialog(
                    CouponsTabPresenterCheckSelectionEventsClosure(
                        this@CouponsTabPresenter, response, footer, buttonName, tabName
                    )
                )
            }
        }

        override fun onError(error: ApiError) {
        }

    }

    // For saved coupons this asks whether to delete the coupon. For other statuses it asks whether
    // to cancel, with a different dialog for multi coupons.
    override fun shareCoupon(position: Int, coupon: Coupon) {
        if (couponStatusType == CouponStatusType.COUPON_SAVED) {
            alertDialogFactory.showDeleteConfirmDialog(
                R.string.delete_saved_coupon_title,
                resourceRepository.getString(R.string.delete_saved_coupon_message),
                R.string.delete,
                CouponsTabPresenterDeleteCouponClosure(this, coupon, position)
            )
        }else{
            // A coupon with children is a multi coupon; the dialog shows how many coupons would be
            // cancelled.
            if(coupon.childCouponsSize > 0){
                val listener = CouponsTabPresenterDeleteCouponClosure2(this, coupon, position)
                // The count includes the parent: childCouponsSize 2 gives "3".
                val numberOfCoupons =(coupon.childCouponsSize+1).toString()

                val builder = AlertDialogBuilder()
                builder.setTitle(DialogTitle(null, R.string.multi_coupon_cancel))
                builder.setPositiveButton(DialogButton.createPositiveButton(R.string.multi_coupon_cancel_button))
                val inputLayout = DialogInputLayout(
                    numberOfCoupons,
                    resourceRepository.getString(R.string.multi_coupon_cancel_amount),
                    R.color.black_two,
                    R.dimen.bulletin_single_odd_desc_text_size
                )
                // The dialog reads its input layout from the "inputLayout" argument key.
                builder.arguments.putParcelable("inputLayout", inputLayout)
                val dialog = builder.build()
                dialog.multiCouponText = numberOfCoupons
                dialog.returnListener = listener
                dialog.isCancelable = false
                alertDialogFactory.addDialog(dialog)
            }else{
                // The dialog shows the balance after a refund, for example balance 100.0 plus
                // price 25 gives 125.0, formatted by Money.
                val amount = Money.fromDouble(sessionManager.balance + coupon.price.toDouble()).toString()
                alertDialogFactory.showDeleteConfirmDialog(
                    R.string.coupon_list_cancel_dialog_title,
                    resourceRepository.getFormattedString(
                        R.string.coupon_list_cancel_dialog_message,
                        amount
                    ),
                    R.string.coupon_list_cancel_dialog_positive_button,
                    CouponsTabPresenterDeleteCouponClosure3(this, coupon, position)
                )
            }
        }

    }

    // couponId is passed where an event id is expected, both to the validity check and to
    // openEventCard.
    override fun replayCoupon(couponId: Long, sportType: SportType?, couponBetSlipName: String) {
        if(sportType != null && isValidEventForSport(couponId, sportType)) {
            homeNavigationController.openEventCard(sportType.type, couponId, clickPoint = couponBetSlipName)
        }
    }

    // Matches rows on three ids: leagueId against marketId, outcomeId against marketOutcomeNo, and
    // matchCode against eventId. It sets selected to isLost and notifies once per matching row.
    override fun updateSelectionStatus(
        leagueId: Int,
        outcomeId: Int,
        matchCode: Long,
        isLost: Boolean
    ) {
        getView()?.let { view ->
            view.getSelections().forEach {
                // Only ROW_DETAIL rows are cast to CouponDetail; other row types are skipped.
                if (it.rowType == RowType.ROW_DETAIL) {
                    with(it as CouponItem.CouponDetail) {
                        if (selection.eventId == matchCode && selection.marketId == leagueId && selection.marketOutcomeNo == outcomeId) {
                            selected = isLost
                            view.notifyCouponsChanged()
                        }
                    }
                }
            }
        }
    }

    override fun deleteCoupon(couponId: String) {
        getView()?.showToast(couponId)
    }

    override fun toggleCouponDetail(coupon: Coupon, position: Int, shareAfterLoad: Boolean) {
        couponDetail.execute(
            CouponDetailSubscriber(coupon, position, shareAfterLoad),
            GetCouponDetail.Params(coupon.couponId)
        )
    }

    // Returns selectedTabIndex, the value last stored by removeCoupon.
    override fun getCouponCount(): Int {
        return selectedTabIndex
    }

    // Starts the login flow for a result, with request code 103.
    override fun onRefresh() {
        navigator.createLoginNavigation(
            true
        ).apply {
            startForResult = true
            requestCode = 103
        }.start()
    }

    // Clears the selected flag on every detail row of this event and notifies the view once per
    // matching row.
    override fun onEventSelected(couponDetailId: Long) {
        getView()?.let { view ->
            view.getSelections().forEach {
                if (it.rowType == RowType.ROW_DETAIL) {
                    with(it as CouponItem.CouponDetail) {
                        if (selection.eventId == couponDetailId) {
                            selected = false
                            view.notifyCouponsChanged()
                        }
                    }
                }
            }
        }
    }

    // Works as a toggle. If the odd is already in the betslip, its whole event is removed.
    // Otherwise the current odd is fetched and added through SelectionEventApiCallback.
    override fun removeSelection(selection: Selection) {
        if (betManager.containsOdd(
                selection.marketId,
                selection.marketOutcomeNo,
                selection.eventId
            )
        ) {
            betManager.removeEvent(
                selection.eventId, null, null
            )
        } else {
            getSelectionEvents.execute(
                SelectionEventApiCallback(selection),
                GetSelectionEvents.Params(
                    arrayListOf(
                        Odd(
                            selection.eventId,
                            selection.marketId,
                            selection.marketOutcomeNo
                        )
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Zero, used as the starting page, as the reset value for SessionManager.couponCacheTime,
         * and as the child-count threshold for multi coupons.
         */
        const val DEFAULT_VALUE = 0
    }

    inner class SelectionEventApiCallback(private val selection: Selection) : ApiCallback<SelectionEventResponse> {
        /**
         * Uses the first non-null event. It returns without change when there are no events or
         * that event has no odd.
         */
        override fun onSuccess(response: SelectionEventResponse) {
            val selectionEventResponses = response.events ?: return
            val selectionEventResponse = selectionEventResponses.firstOrNull { it != null } ?: return
            val betSlipSelection = selectionEventResponse.odd ?: return
            // toggleOdd receives a freshly mapped BetOddItem and the event rebuilt with the odd's
            // market status.
            betManager.toggleOdd(
                AddToCartPath.MY_COUPONS,
                betOddItem = BetMapper.createBetOddItem(betSlipSelection, selection.eventId),
                eventResponse = selectionEventResponse.toEventResponse(betSlipSelection.marketStatus)
            )
        }

        override fun onError(error: ApiError) {
            alerterHelper.showWarning(resourceRepository.getErrorMessage(error))

        }
    }

    // isLoadMore selects the paging branch: false replaces the list with showSummaries, true
    // appends with showCoupons and advances pageNumber.
    inner class CouponsSubscriber(
        private val isLoadMore: Boolean
    ) : ApiCallback<CouponSummaryListResponse> {
        override fun onSuccess(response: CouponSummaryListResponse) {
            // The played-bets analytics event reports the number of coupons on this page.
            if (getView()?.getType() == CouponStatusType.COUPON_PLAYED) {
                analyticsManager.sendEvent(
                    AnalyticEvents.ViewMyBets(
                        response.coupons.size
                    )
                )
            }
            if (getView()?.getType() == CouponStatusType.COUPON_WON) {
                maxWinning = response.coupons.maxOfOrNull { it.expectedWinAmount }
            }
            val couponsTabMapper = couponsTabMapper
            if (!isLoadMore) {
                // An empty first page shows the empty message with its flag set to true.
                if (response.coupons.isNullOrEmpty()) {
                    getView()?.showTribuneMessage(null, true)
                } else {
                    getView()?.let { v ->
                        v.showTribuneMessage(null, false)
                        v.showSummaries(couponsTabMapper.mapToCouponItems(response.coupons, couponStatusType))
                        // A first page with fewer than 10 coupons, for example 6, also gets the
                        // played-coupon info row.
                        if (response.coupons.size < 10) {
                            addPlayedCouponInfo()
                        }

                    }
                }
            } else {
                pageNumber.set(pageNumber.get() + 1)
                // Example: a page of 10 leaves endReached false; a page of 7 sets it, and the info
                // row is added after the rows.
                endReached.set(response.coupons.isNullOrEmpty() || response.coupons.size < 10)
                getView()?.let { v ->
                    v.showCoupons(couponsTabMapper.mapToCouponItems(response.coupons, couponStatusType))
                    if (endReached.get()) {
                        addPlayedCouponInfo()
                    }
                }
            }
            // Gathers the data for the follow-up requests from every selection on this page.
            if (response.coupons.isNotEmpty()) {
                val eventsMap = LinkedHashMap<Long, SportType>()
                val winningLosingMarketList: MutableList<WinningLosingMarket> = ArrayList()
                response.coupons
                    .forEach { coupon: Coupon ->
                        coupon.selections?.forEach { selectionItem ->
                            val matchId = selectionItem.eventId
                            val leagueId = selectionItem.marketOutcomeNo
                            val marketId = selectionItem.marketId
                            val sportType = SportType.fromType(selectionItem.sportType)
                            // Only selections without a scoreResponse need scores. Keys are event
                            // ids, so an event in several coupons is requested once; a repeat
                            // overwrites the sport type but keeps its position.
                            if (selectionItem.scoreResponse == null) {
                                eventsMap[selectionItem.eventId] = sportType
                            }
                            // Markets are de-duplicated on the triple of event id, outcome number
                            // and market id, with a linear scan of the list built so far.
                            if (winningLosingMarketList.none {
                                    it.eventId == matchId &&
                                            it.outcomeNo == leagueId &&
                                            it.marketId == marketId
                                }) {
                                val winningLosingWSEvent = WinningLosingMarket(
                                    selectionItem.marketId,
                                    selectionItem.marketOutcomeNo,
                                    selectionItem.eventId
                                )
                                winningLosingMarketList.add(winningLosingWSEvent)
                            }

                        }
                    }

                if (eventsMap.isNotEmpty()) {
                    getScores.execute(GetScoresSubscriber(), GetScores.Params(GetScores.Params.buildScoreRequest(eventsMap)))
                }
                if (winningLosingMarketList.isNotEmpty()) {
                    // The list is flattened into indexed keys. Two markets give six entries, from
                    // marketList[0].eventId to marketList[1].outcomeNo. Event ids are converted to
                    // Int.
                    val params: HashMap<String, Int> = HashMap()
                    winningLosingMarketList.forEachIndexed { index, winningLosingWSEvent ->
                        params["marketList[$index].eventId"] = winningLosingWSEvent.eventId.toInt()
                        params["marketList[$index].marketId"] = winningLosingWSEvent.marketId
                        params["marketList[$index].outcomeNo"] = winningLosingWSEvent.outcomeNo
                    }
                    getWinningLosingEvents.execute(WinningLosingSubscriber(),GetWinningLosingEvents.Params(params))
                }
            }
        }

        override fun onError(error: ApiError) {
            // Runs before the isLoadMore check, so failed load-more requests also add the info
            // row.
            addPlayedCouponInfo()
            if (!isLoadMore) {
                // A 401 response shows the play/login message. Other errors show the tribune
                // message area.
                if (error.code == HttpURLConnection.HTTP_UNAUTHORIZED){
                    getView()?.showPlayMessage(resourceRepository.getErrorMessage(error),true)
                }else{
                    getView()?.showTribuneMessage(
                        if (getView()?.getType() == CouponStatusType.COUPON_SAVED && error.code == 1009) {
                            resourceRepository.getCmsString("coupons_list_empty_state_text")
                        }else{
                            resourceRepository.getErrorMessage(error)
                        }, true)
                }

            }
        }
    }

    // Handles score and winning/losing socket events posted as Message.obj.
    class CouponsTabHandler(private val presenterRef: WeakReference<CouponsTabPresenter>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // When the presenter has been garbage-collected, the message is dropped.
            val presenter = presenterRef.get() ?: return
            val obj = msg.obj
            when {
                obj is ScoreSocketEvent -> {
                    // Only positive event ids are handled. A score is written only when the
                    // matching row has no scoreResponse yet, so a score already present on the row
                    // is not overwritten.
                    if (obj.sbsEventId.isPositiveId()) {
                        presenter.getView()?.let {
                            val eventBoxItem = it.findSelection(obj.sbsEventId)
                            if (eventBoxItem?.scoreResponse == null) {
                                val scoreSocket = ScoreSocketMapper.mapToScore(obj)
                                it.updateScore(obj.sbsEventId, scoreSocket)
                            }
                        }
                    }
                }
                obj is WinningLosingSocketEvent -> {
                    Log.w("WinningLosingEvent", obj.toString())
                    presenter.getView()?.getSelections()?.forEach {
                        if (it.rowType == RowType.ROW_DETAIL) {
                            val detail = it as CouponItem.CouponDetail
                            // A row matches when event id, market id and outcome number all agree.
                            // A null marketScoreDisplay or status leaves the row's current value.
                            if (detail.selection.eventId == obj.eventId &&
                                detail.selection.marketId == obj.marketId &&
                                detail.selection.marketOutcomeNo == obj.outcomeNo
                            ) {
                                // update centerText
                                obj.marketScoreDisplay?.let { centerText ->
                                    detail.marketResult = centerText
                                }
                                // update winningStatus
                                obj.status?.let { status ->
                                    detail.selection.winningStatus = status
                                }

                                // The view is notified once per matching row.
                                presenter.getView()?.notifyCouponsChanged()

                            }
                        }
                    }
                }
            }
        }
    }

    // Passes the tapped position through, so the view can attach the info to the right row.
    inner class MultiCouponInfoSubscriber(private val position: Int) : ApiCallback<MultiCouponInfoResponse> {
        override fun onSuccess(response: MultiCouponInfoResponse) {
            getView()?.showMultiCouponInfo(position, response)
        }

        override fun onError(error: ApiError) {
        }
    }

    inner class DeleteSavedCouponSubscriber(private val coupon: Coupon, private val position: Int) :
        ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            // Resets the shared SessionManager.couponCacheTime to 0, then updates the row at
            // position.
            SessionManager.couponCacheTime = DEFAULT_VALUE.toLong()
            getView()?.updateCoupon(position, coupon)
        }

        override fun onError(error: ApiError) {
        }
    }

    // Shows the result of a cancel request. Multi coupons get a summary dialog of counts; single
    // coupons get a warning or a row update.
    inner class CancelCouponSubscriber(
        private val coupon: Coupon,
        private val position: Int
    ) : ApiCallback<CancelCouponResponse> {
        override fun onSuccess(response: CancelCouponResponse) {
            SessionManager.couponCacheTime = DEFAULT_VALUE.toLong()
            if (coupon.childCouponsSize > DEFAULT_VALUE) {
                val title = MultiCouponTitle(resourceRepository)
                val betSlipOddChangeItems = arrayListOf<BetSlipOddChangeItem>()
                // Each non-null count is stored on the title even when it is 0, but only positive
                // counts add a line to the dialog.
                response.cancelledCouponsCount?.let { count ->
                    title.doneCount = count
                    if (count > 0) {
                        // The value is the share of the price that was cancelled. Example: price
                        // 30 with 2 children (3 coupons) and 2 cancelled gives 30 * 2 / 3 = 20.0.
                        analyticsManager.sendEvent(
                            AnalyticEvents.CouponCanceled(
                                coupon.couponId,
                                coupon.price.toDouble() * count / (coupon.childCouponsSize + 1)
                            )
                        )
                        val type = BetSlippOddChangeType.CANCEL_SUCCESS
                        betSlipOddChangeItems.add(
                            BetSlipOddChangeItem(
                                count,
                                null,
                                type,
                                CouponsTabMapper.getOddChangeIcon(type),
                                couponsTabMapper.getCouponMessage(type, count, null)
                            )
                        )
                    }
                }
                response.waitingCouponsCount?.let { count ->
                    title.waitingCount = count
                    if (count > 0) {
                        val type = BetSlippOddChangeType.CANCEL_WAITING
                        betSlipOddChangeItems.add(
                            BetSlipOddChangeItem(
                                count,
                                null,
                                type,
                                CouponsTabMapper.getOddChangeIcon(type),
                                couponsTabMapper.getCouponMessage(type, count, null)
                            )
                        )
                    }
                }
                response.nonCancelledCouponsCount?.let { count ->
                    title.rejectedCount = count
                    if (count > 0) {
                        val type = BetSlippOddChangeType.CANCEL_REJECT
                        betSlipOddChangeItems.add(
                            BetSlipOddChangeItem(
                                count,
                                null,
                                type,
                                CouponsTabMapper.getOddChangeIcon(type),
                                couponsTabMapper.getCouponMessage(type, count, null)
                            )
                        )
                    }
                }
                val builder = CancelMultiCouponDialogBuilder()
                val arguments = builder.arguments
                // The dialog reads its button background and text from these argument keys.
                arguments.putInt("positiveButtonBackgroundResId", R.drawable.btn_main_green)
                arguments.putInt("positiveButtonTextResId", R.string.ok_uppercase)
                val dialog = CancelMultiCouponDialog()
                dialog.arguments = arguments
                dialog.changeItems = betSlipOddChangeItems
                dialog.multiCouponTitle = title
                dialog.isCancelable = false
                // Both buttons dismiss the dialog by the same tag that it is added under.
                dialog.positiveListener = customDialogFactory.createDismissAction("CANCEL_MULTI_COUPON_DIALOG")
                dialog.negativeListener = customDialogFactory.createDismissAction("CANCEL_MULTI_COUPON_DIALOG")
                customDialogFactory.addDialogWithTag(dialog, "CANCEL_MULTI_COUPON_DIALOG")
                getView()?.hideEmptyState()
            } else {
                // A null cancelled count counts as 0 and shows the CMS warning; the row is left
                // unchanged.
                if ((response.cancelledCouponsCount ?: 0) == 0) {
                    val description =
                        resourceRepository.getCmsString("iddaa-coupons-api4005")
                    alertDialogFactory.showWarningDialog(
                        description,
                        null
                    )
                } else {
                    analyticsManager.sendEvent(
                        AnalyticEvents.CouponCanceled(
                            coupon.couponId,
                            coupon.price.toDouble()
                        )
                    )
                    getView()?.updateCoupon(position, coupon)
                }
            }
        }

        override fun onError(error: ApiError) {
            // A NetworkError on a multi coupon opens a dialog with the waiting-cancellation
            // message. Every other failure shows the generic error dialog.
            if (error is ApiError.NetworkError && coupon.childCouponsSize > 0) {
                val builder = AlertDialogBuilder()
                builder.setIcon(DialogIcon(iconResLottie = R.raw.waiting, iconTintRes = R.color.golden_rod))
                builder.setMessage(resourceRepository.getString(R.string.waiting_coupon_cancellation_message))
                builder.setTitle(DialogTitle(null, R.string.waiting_coupon_title, R.color.golden_rod))
                builder.setPositiveButton(DialogButton.createPositiveButton(R.string.ok_uppercase))
                val dialog = builder.build()
                dialog.isCancelable = false
                alertDialogFactory.addDialog(dialog)

            } else {
                alertDialogFactory.showCloseDeleteDialog(
                    resourceRepository.getString(R.string.error_title),
                    resourceRepository.getErrorMessage(error)
                )
            }
        }
    }

    // Expands one coupon: it builds a summary row, one detail row per selection and a footer, then
    // requests scores and statuses for those selections.
    inner class CouponDetailSubscriber(
        private val coupon: Coupon,
        private val position: Int,
        private val shareAfterLoad: Boolean
    ) : ApiCallback<CouponDetailResponse> {
        override fun onSuccess(response: CouponDetailResponse) {
            getView()?.let { view ->
                val eventsMap = LinkedHashMap<Long, SportType>()
                val winningLosingMarketList: MutableList<WinningLosingMarket> = ArrayList()
                response.events?.also { couponDetails ->
                    couponDetails.forEach { sel ->
                        val matchId = sel.eventId
                        val leagueId = sel.marketOutcomeNo
                        val marketId = sel.marketId
                        val sportType = SportType.fromType(sel.sportType)
                        if (sel.scoreResponse == null) {
                            eventsMap[sel.eventId] = sportType
                        }
                        val winningLosingStatus: WinningStatus? = sel.winningStatus
                        // Selections already WON or LOST are not requested again; the other
                        // selections are de-duplicated on the same triple used in
                        // CouponsSubscriber.
                        if (!(
                            winningLosingStatus == WinningStatus.WON ||
                                    winningLosingStatus == WinningStatus.LOST
                                    )){
                            val shouldAddWinningLosingMarket =
                                winningLosingMarketList.none {
                                    it.eventId == matchId &&
                                            it.outcomeNo == leagueId &&
                                            it.marketId == marketId
                                }
                            if (shouldAddWinningLosingMarket) {
                                val winningLosingWSEvent = WinningLosingMarket(
                                    sel.marketId,
                                    sel.marketOutcomeNo,
                                    sel.eventId
                                )
                                winningLosingMarketList.add(winningLosingWSEvent)
                            }
                        }
                    }
                }
                // Holds the status type itself and not a Boolean; it is passed to the summary and
                // footer rows and compared against COUPON_PLAYED.
                val isFinished = couponStatusType
                val couponsMapper = couponsTabMapper
                val detailSelections = arrayListOf<Selection>()
                response.events?.forEach { selection ->
                    detailSelections.add(selection)
                }
                // Mutates the Coupon passed in, so later steps that read coupon.selections, such
                // as sharing, see the detail list.
                coupon.selections = detailSelections
                val items = arrayListOf<CouponItem>()
                // The row is built expanded. The last flag is true only for a played coupon that
                // is not yet shared.
                items.add(
                    CouponItem.CouponSummary(
                        coupon, true, isFinished,
                        Utility.orEmptyString(couponsMapper.resourceRepository.getCmsString("tribun_coupon_tooltip")),
                        isFinished == CouponStatusType.COUPON_PLAYED && !coupon.isShared
                    )
                )
                // Each detail row records whether its odd is already in the betslip.
                coupon.selections?.also { list ->
                    list.forEach { selection ->
                        val isInBetslip = couponsMapper.betManager.containsOdd(
                            selection.marketId,
                            selection.marketOutcomeNo,
                            selection.eventId
                        )
                        items.add(
                            CouponItem.CouponDetail(
                                selection,
                                isInBetslip,
                                couponsMapper.resourceRepository.getCmsString("ikon_sport_type_${selection.sportType}"),
                                coupon.couponId,
                                coupon.childCouponsSize
                            )
                        )
                    }
                }
                // With no selections the footer is left out, because it needs a non-null list.
                if (coupon.selections.isNullOrEmpty().not()) {
                    items.add(
                        CouponItem.CouponFooter(
                            coupon.earnings,
                            coupon.expectedWinAmount,
                            coupon.price.toDouble(),
                            coupon.multiplier,
                            coupon.childCouponsSize,
                            coupon.systems,
                            isFinished,
                            coupon.selections!!,
                            coupon.couponId,
                            coupon.totalOdd
                        )
                    )
                }
                // Replaces the items at position with the expanded rows before the follow-up
                // requests start.
                view.updateItems(position, items)
                if (eventsMap.isNotEmpty()) {
                    getScores.execute(
                        GetScoresSubscriber(),
                        GetScores.Params(GetScores.Params.buildScoreRequest(eventsMap))
                    )
                }
                if (winningLosingMarketList.isNotEmpty()) {
                    val params: HashMap<String, Int> = HashMap()
                    winningLosingMarketList.forEachIndexed { index, winningLosingWSEvent ->
                        params["marketList[$index].eventId"] = winningLosingWSEvent.eventId.toInt()
                        params["marketList[$index].marketId"] = winningLosingWSEvent.marketId
                        params["marketList[$index].outcomeNo"] = winningLosingWSEvent.outcomeNo
                    }
                    getWinningLosingEvents.execute(
                        WinningLosingSubscriber(),
                        GetWinningLosingEvents.Params(params)
                    )
                }
            }
            // Runs outside the view check, so the share flow starts even if the view is already
            // detached.
            if (shareAfterLoad) {
                onCouponEdited(
                    position, coupon
                )
            }
        }

        override fun onError(error: ApiError) {
        }
    }

    // Forwards the score list to the view unchanged.
    inner class GetScoresSubscriber : ApiCallback<ScoreListResponse> {
        override fun onSuccess(response: ScoreListResponse) {
            getView()?.showScores(response)
        }

        override fun onError(error: ApiError) {

        }

    }

    inner class WinningLosingSubscriber : ApiCallback<WinningLosingResponse> {
        /**
         * Applies the statuses to the rows the view currently holds, then triggers a single
         * refresh.
         */
        override fun onSuccess(response: WinningLosingResponse) {
            getView()?.let { view ->
                val selectionList = view.getSelections()
                CouponsTabMapper.applyWinningStatuses(
                    selectionList,
                    response
                )
                view.notifyCouponsChanged()
            }
        }

        override fun onError(error: ApiError) {
        }

    }

    // Shows the refresh spinner while a load-more request runs.
    private val loadMoreListener = object : UseCaseListener {
        override fun onStart() {
            getView()?.setRefreshing(true)
        }

        override fun onFinish() {
            getView()?.setRefreshing(false)
        }
    }

    // Shows a progress dialog with the given message while a use case runs, and dismisses it when
    // the use case finishes.
    inner class ProgressDialogListener(private val messageResId: Int) : UseCaseListener {
        override fun onStart() {
            progressDialogFactory.showProgress(messageResId)
        }

        override fun onFinish() {
            progressDialogFactory.dismissProgress()
        }
    }

    // Installed on the summary use case by onSectionChanged for first-page requests.
    private val progressListener = object : UseCaseListener {
        override fun onStart() {
            getView()?.hideProgress()
        }

        override fun onFinish() {
            getView()?.showError()
            getView()?.hideRefresh()
        }
    }

    val tokenUseCaseListener = object : UseCaseListener {
        override fun onStart() {
            getView()?.hideProgress()
        }

        override fun onFinish() {
            getView()?.showError()
        }
    }

    // Handles the final share call, closing the title dialog and sending share analytics on
    // success, or branching on the error code.
    inner class ShareCouponSubscriber(
        private val couponSummary: CouponItem.CouponSummary,
        private val couponTitle: String
    ) : ApiCallback<BaseResponse> {
        @Throws(IOException::class)
        override fun onSuccess(response: BaseResponse) {
            // Closes the title dialog first; it was kept open while the requests ran.
            inputDialogFactory.dismissDialog()
            alertDialogFactory.showShareTribuneCouponSuccessDialog(
                CouponsTabPresenterShareCouponSubscriberOnSuccessClosure(this@CouponsTabPresenter)
            )
            val user = tribuneManager.getUser()?.userId
            val coupon = couponSummary.coupon
            val couponName = coupon.expectedWinAmount.toString()
            val outcomeName = coupon.price.toDouble()
            val combination = coupon.childCouponsSize + 1
            // Keeps only digits and commas of the formatted price, then turns the comma into a dot
            // to get a number. If the format yields 12,50 plus a currency symbol, the result is
            // 12.50.
            val price = Money.fromInt(coupon.price).format(Money.currencyFormat).filter {
                it.isDigit() || it.toString() == ","
            }
            val totalOdds = price.replace(",", ".").toDouble()
            // Set to "Canlı" if any selection is live.
            var liveBet = "İddaa"
            coupon.selections?.forEach {
                if (it.isLive) {
                    liveBet = "Canlı"
                }
            }
            val selections = coupon.selections
            val favouriteList = coupon.systems
            // Example: 4 selections with systems [3, 4] gives true; systems [4] or an empty list
            // gives false.
            val isFavoriteCoupon = if (favouriteList.isNotEmpty()) {
                favouriteList.all { it == selections?.size }.not()
            } else {
                false
            }
            val couponId = coupon.couponId
            val cond = coupon.systems
            // Systems are serialised as a JSON array string, so [3, 4] becomes "[3,4]".
            val condArrayString = JSONArray(cond.toMutableList()).toString()

            analyticsManager.sendEvent(
                AnalyticEvents.CouponShareToTribune(
                    TribuneCouponShareAnalytics(
                        user?.toString(),
                        "My Bets",
                        couponName,
                        outcomeName,
                        combination,
                        totalOdds,
                        liveBet,
                        isFavoriteCoupon,
                        couponId,
                        condArrayString
                    )
                )
            )

        }

        override fun onError(error: ApiError) {
            // Code 4013 is handled before the other codes: the dialog closes and the blocked-until
            // popup is shown.
            if (error.code == 4013) {
                inputDialogFactory.dismissDialog()
                handleTribuneSpecialErrors(error)
                return
            }
            when (error.code) {
                // Both 4007 and 4012 fetch the Tribune user and retry through
                // TribuneLoginSubscriber; only 4012 closes the title dialog first.
                4007 -> {
                    tribuneUserUseCase.execute(TribuneLoginSubscriber(couponSummary, couponTitle), null)
                }
                4008 -> {
                    // Shows the message inside the still-open title dialog, so the user can enter
                    // another title.
                    inputDialogFactory.showErrorMessage(resourceRepository.getCmsString("tribun-mobile-bff4008"))
                }
                4012 -> {
                    inputDialogFactory.dismissDialog()
                    tribuneUserUseCase.execute(TribuneLoginSubscriber(couponSummary, couponTitle), null)
                }
                else -> {
                    inputDialogFactory.dismissDialog()
                    alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error))
                }
            }
        }
    }

    // Second step of the share chain; it runs after the title dialog returns.
    inner class VerifyTribuneCouponSubscriber(
        val couponSummary: CouponItem.CouponSummary,
        val couponTitle: String
    ) : ApiCallback<BetSlipVerifyResponse> {
        override fun onSuccess(response: BetSlipVerifyResponse) {
            analyticsManager.sendEvent(
                AnalyticEvents.Share(
                    AnalyticsActionCategory.COUPON.title,
                    AnalyticsActionCategory.TRIBUNE.title,
                    couponSummary.coupon.couponId
                )
            )
            // Uses the title the user typed in onSummaryToggled.
            shareTribuneCoupon.execute(
                ShareCouponSubscriber(couponSummary, couponTitle),
                ShareTribuneCoupon.Params.create(couponSummary.coupon.couponId, couponTitle)
            )
        }

        override fun onError(error: ApiError) {
            if(error.code == 4013){
                inputDialogFactory.dismissDialog()
                handleTribuneSpecialErrors(error)
                return
            }
            // The CMS share-error prefix and the API error message are joined with a space.
            val msg =
                "${resourceRepository.getCmsString("tribun_share_error")} ${resourceRepository.getErrorMessage(error)}"
            alertDialogFactory.showWarningDialog(msg)
        }
    }

    // Decides how a Tribune user may share: share at once, pick a forced nickname, see a blocked
    // notice, or accept creating a user.
    inner class TribuneLoginSubscriber(
        val couponSummary: CouponItem.CouponSummary,
        val couponTitle: String
    ) : ApiCallback<TribuneUserResponse> {
        override fun onSuccess(response: TribuneUserResponse) {
            // Stored first, because isActiveUser, isForcedNickname, isBlockedUser and getUser all
            // read this response.
            tribuneManager.userResponse = response
            if (tribuneManager.isActiveUser()) {
                shareTribuneCoupon.execute(
                    ShareCouponSubscriber(couponSummary, couponTitle),
                    ShareTribuneCoupon.Params.create(couponSummary.coupon.couponId, couponTitle)
                )
            } else {
                if (tribuneManager.isForcedNickname()) {
                    alertDialogFactory.showTribuneUserNameForcedDialog(
                        resourceRepository.getCmsString("tribun_name_generate"),
                        R.string.ok_uppercase,
                        CouponsTabPresenterCheckActiveUserClosure(this@CouponsTabPresenter, couponSummary),
                        {}
                    )
                } else if (tribuneManager.isBlockedUser()) {
                    val title = resourceRepository.getCmsString("tribun_popup_title")
                    // When the block has no until time, the popup message is an empty string.
                    val blockedUntil = tribuneManager.getUser()?.blockage?.until?.let {
                        Utility.formatDate(it.time)
                    }
                    resourceRepository.getCmsString("tribun_blocked_popup")
                    alertDialogFactory.showTribuneUserBlockedDialog(
                        title,
                        if (blockedUntil != null) {
                            resourceRepository.getCmsFormattedString("tribun_blocked_popup", blockedUntil)
                        } else {
                            ""
                        }
                    )
                } else {
                    val userName = tribuneManager.getUser()?.username
                    val sometext = Utility.fromHtml(
                        resourceRepository.getCmsString("tribun_ilk_giris_popup")
                    )
                    val usernameInfo = "$userName $sometext"
                    val kvkkInfo =
                        resourceRepository.getString(R.string.event_card_tribune_kvkk_info)
                    val nicknameInfo =
                        resourceRepository.getString(R.string.event_card_tribune_username_message_confirmation_text)
                    // The text is the username and CMS text, a blank line, the KVKK info, then the
                    // nickname confirmation text.
                    val spannableString =
                        SpannableStringBuilder("$usernameInfo\n \n$kvkkInfo\n$nicknameInfo")
                    val nicknameSpannableString =
                        ForegroundColorSpan(resourceRepository.getColor(R.color.jungle_green))
                    // Colour and bold cover the first username.length characters, which is the
                    // username at the start of the text; for "abc" that is 0 to 3. The !! throws
                    // if the username is null.
                    spannableString.setSpan(
                        nicknameSpannableString,
                        0,
                        tribuneManager.getUser()?.username!!.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    val fontSpannableString =
                        StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(
                        fontSpannableString,
                        0,
                        tribuneManager.getUser()?.username!!.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    val confirmationText =
                        resourceRepository.getString(R.string.event_card_tribune_username_message_confirmation_text)

                    // Html.toHtml turns the spans into markup before the text reaches the dialog.
                    alertDialogFactory.showTribuneCreateUserDialog(
                        resourceRepository.getString(R.string.tribun_welcome),
                        Html.toHtml(spannableString),
                        confirmationText,
                        resourceRepository.getCmsString("tribune_create_user_accept"),
                        CouponsTabPresenterCheckActiveUserClosure4(this@CouponsTabPresenter, couponSummary, couponTitle),
                        dismissCallback = CouponsTabPresenterCheckActiveUserClosure5(this@CouponsTabPresenter)
                    )

                }
            }

        }

        override fun onError(error: ApiError) {
            if(error.code == 4013) {
                inputDialogFactory.dismissDialog()
                handleTribuneSpecialErrors(error)
                return
            }

            alertDialogFactory.showWarningDialog(
                resourceRepository.getErrorMessage(error),
                null
            )
        }
    }

    inner class CreateUserSubscriber(
        val couponSummary: CouponItem.CouponSummary,
        val couponTitle: String
    ) : ApiCallback<TribuneCreateUserResponse> {
        override fun onSuccess(response: TribuneCreateUserResponse) {
            // The created user is wrapped as a TribuneUserResponse, so tribuneManager holds the
            // same shape as after a login; sharing then continues with the same title.
            tribuneManager.userResponse = TribuneUserResponse(response.tribunUser)
            shareTribuneCoupon.execute(
                ShareCouponSubscriber(couponSummary, couponTitle),
                ShareTribuneCoupon.Params.create(couponSummary.coupon.couponId, couponTitle)
            )
        }

        override fun onError(error: ApiError) {
            val title = resourceRepository.getErrorMessage(error)
            alertDialogFactory.showWarningDialog(title, null)
        }
    }

    inner class UserNameSubscriber : ApiCallback<UserNameResponse> {
        override fun onSuccess(response: UserNameResponse) {
            throw NullPointerException()
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                throw NullPointerException()
            }
        }
    }

    inner class TribuneKVKKAgreementSubscriber : ApiCallback<LatestAgreementResponse> {
        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showKvkkDialog(
                R.string.kvkk_info_text_without_kvvkk,
                response.content,
                {}
            )
            // The agreement version is marked read right after the dialog is shown, without
            // waiting for it to close.
            readKVKK.execute(
                TribuneKVKKReadSubscriber(),
                ReadKVKK.Params(response.version)
            )
        }

        override fun onError(error: ApiError) {
        }

    }

    inner class NicknameForcedInfoSubscriber(
        private val couponSummary: CouponItem.CouponSummary
    ) : ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            // Shares with an empty title, not the one typed earlier.
            val couponTitle = Utility.emptyString(String.Companion)
            shareTribuneCoupon.execute(
                ShareCouponSubscriber(couponSummary, couponTitle),
                ShareTribuneCoupon.Params.create(
                    couponSummary.coupon.couponId, Utility.emptyString(String.Companion)
                )
            )
        }

        override fun onError(error: ApiError) {
        }

    }

    inner class TribuneKVKKReadSubscriber : ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {

        }

        override fun onError(error: ApiError) {

        }
    }


    inner class GenerateCouponExternalIdSubscriber(
        private val coupon: Coupon,
        private val position: Int
    ) : ApiCallback<CouponExternalIdResponse> {
        /**
         * The link is the CMS "coupon_shared_url" value followed by externalCouponId. It appears
         * both inside the formatted message and as its own argument.
         */
        override fun onSuccess(response: CouponExternalIdResponse) {
            val view = getView()
            view?.let {
                it.showShareDialog(
                    resourceRepository.getFormattedString(
                        R.string.share_coupon_social_media_message,
                        coupon.couponName,
                        Utility.formatAmount(coupon.expectedWinAmount),
                        "${resourceRepository.getCmsString("coupon_shared_url")}${response.externalCouponId}"
                    ),
                    resourceRepository.getCmsString("coupon_shared_url") +
                            response.externalCouponId,
                    coupon.couponId,
                    coupon,
                    position
                )
            }
        }

        override fun onError(error: ApiError) {
        }
    }

    inner class MultiChangedOddsSubscriber : ApiCallback<CouponMultiChangedOddResponse> {
        override fun onSuccess(response: CouponMultiChangedOddResponse) {
            // Gives the changed odds 1-based sort values in list order, so three entries get 1, 2
            // and 3; mapIndexed is used only for this side effect.
            response.changedOdds.mapIndexed { index: Int, changedOdd: ChangedOdd ->
                changedOdd.sort = index + 1
            }
            customDialogFactory.showMultiChangedOddsDialog(response.changedOdds)
        }

        override fun onError(error: ApiError) {
            // Shows the API error as a warning banner.
            alerterHelper.showWarning(resourceRepository.getErrorMessage(error))

        }

    }
}
