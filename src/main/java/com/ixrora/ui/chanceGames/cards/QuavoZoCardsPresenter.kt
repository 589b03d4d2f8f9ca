/*
 * Drives the scratch-card list screen. It pages coupon lists from the server into the view, and
 * sends scratch requests whose results are colored and handed to the view. The tab the view
 * reports through getScratchCardCount() picks both the status string sent to the server and the
 * mapper applied to the reply. loadCards resets the shared page counter, and each successful reply
 * advances it. Starting a scratch runs an auto-login that may show a terms dialog. Scratch results
 * pushed by ScratchCardManager are dispatched back here once a view is attached.
 */
package com.ixrora.ui.chanceGames.cards

import android.graphics.Color
import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoCoupons
import com.ixrora.domain.usecase.quavoZo.MakeQuavoZoScratch
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoCouponsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoMakeType
import com.ixrora.domain.usecase.quavoZo.model.Coupon
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchBody
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.PrizeColorItem
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.login.GetAutoLogin
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail
import com.ixrora.domain.usecase.login.model.UserConfirmationResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.session.SessionManager
import com.ixrora.subscriber.GetBalanceSubscriber
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.QuavoZoMapper
import com.ixrora.ui.chanceGames.ScratchCardManager
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class QuavoZoCardsPresenter @Inject constructor(
    private val setUserJaldaRixDetail: SetUserJaldaRixDetail,
    private val getLastestJaldaRixUserAgreement: GetLatestJaldaRixUserAgreement,
    private val autoLogin: GetAutoLogin,
    private val getQuavoZoCoupons: GetQuavoZoCoupons,
    getRaffleAgreement: GetRaffleAgreement,
    private val quavoZoMapper: QuavoZoMapper,
    private val sessionManager: SessionManager,
    private val getBalance: GetBalance,
    navigator: Navigator,
    progressDialogFactory: ProgressDialogFactory,
    private val analyticsManager: AnalyticsManager,
    private val alerterHelper: AlerterHelper,
    private val customDialogFactory: CustomDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val makeQuavoZoScratch: MakeQuavoZoScratch,
    private val scratchCardManager: ScratchCardManager
) : BaseAbstractPresenter<QuavoZoCardsContract.View>(), QuavoZoCardsContract.Presenter {

    /**
     * Zero-based index of the next page to request. loadCards resets it to 0, both coupon
     * subscribers increment it on success, and onCardsLoaded reuses it to fetch the following
     * page.
     */
    private var page = 0

    /**
     * Maps the view's current tab constant to the status sent with each coupon request. A detached
     * view gives null, which falls to else, so the request still goes out as "PLAYED".
     */
    val resultStatus: String
        get() {
            return when(view?.getScratchCardCount()) {
                LOST -> "LOST"
                WON -> "WON"
                PLAYED -> "PLAYED"
                else -> "PLAYED"
            }
        }

    /**
     * Tab title recorded in analytics. Unlike resultStatus, an unknown or null tab yields an empty
     * string rather than a default tab.
     */
    private val resultLabel: String
        get() = when(view?.getScratchCardCount()) {
            LOST -> "Kaybeden"
            WON -> "Kazanan"
            PLAYED -> "Kazı"
            else -> ""
        }

    override fun isScratchEnabled(): Boolean {
        return false
    }

    override fun onScratchStarted() {
        // The boolean passed to execute is false here. The auto-login result is handled by
        // AutoLoginSubscriber, which may lead to a terms-agreement dialog.
        autoLogin.execute(AutoLoginSubscriber(), false)
    }

    override fun onScratchFinished() {
    }

    override fun hasScratchCards(): Boolean {
        // Scratch cards are offered exactly when the session reports a logged-in user.
        return sessionManager.isLoggedIn
    }

    override fun loadCards() {
        // The empty state is shown first; useCaseListener.onFinish hides it once the request
        // completes.
        view?.showEmptyState()
        page = 0

        // The listener is set before execute so that this request's start and finish callbacks
        // drive the loading item and the empty state.
        getQuavoZoCoupons.listener = useCaseListener
        getQuavoZoCoupons.execute(GetQuavoZoCouponsSubscriber(), GetQuavoZoCoupons.Params(page, resultStatus))
    }

    override fun onCardsLoaded() {

        getQuavoZoCoupons.listener = useCaseListener
        // Same request as loadCards, but without resetting page, so it asks for the next page, and
        // its reply goes through the load-more subscriber.
        getQuavoZoCoupons.execute(LoadMoreGetQuavoZoCouponsSubscriber(), GetQuavoZoCoupons.Params(page, resultStatus))
    }

    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.let {
                // A single CardsLoadingItem is pushed into the list as a placeholder while the
                // request runs.
                it.showCardsWonLostItems(arrayListOf(QuavoZoItem.CardsLoadingItem()))
            }
            view?.hideLoading()
        }

        override fun onFinish() {
            view?.hideEmptyState()
        }
    }


    override fun attachView(view: BaseView) {
        super.attachView(view)

        // The subscription is kept in compositeDisposable with the presenter's other
        // subscriptions. Each scratch result is handed to DispatchConsumer tagged
        // EVENT_SCRATCH_RESULT, and errors go to CrashlyticsUtil.defaultAction.
        compositeDisposable.add(scratchCardManager.scratchResultSubject.subscribeOn(
                AndroidSchedulers.mainThread())
                .subscribe(DispatchConsumer(this, EVENT_SCRATCH_RESULT), CrashlyticsUtil.defaultAction))
    }

    override fun makeScratchCard(
            drawCode: String,
            quavoZoMakeType: QuavoZoMakeType,
            coupon: Coupon?
    ) {
        // The listener is assigned before execute, so hideProgress runs on start and
        // showScratchResult runs on finish for this request.
        makeQuavoZoScratch.listener = makeScratchListener
        makeQuavoZoScratch.execute(AllMakeScratchGameSubscriber(coupon), MakeQuavoZoScratch.Params(makeScratchCardRequest(drawCode, quavoZoMakeType)))
    }

    /**
     * Holds the coupon the scratch was made for, so the same coupon is passed to showScratchCard
     * together with the server result.
     */
    inner class AllMakeScratchGameSubscriber(val coupon: Coupon?) : ApiCallback<MakeQuavoZoScratchResponse> {

        override fun onSuccess(response: MakeQuavoZoScratchResponse) {
            // True only when the body and its coupon list both exist and the list is empty. A null
            // body or null list yields false and takes the display branch.
            val resultNullOrEmpty = response.body?.coupons?.run {
                response.body != null && isEmpty()
            } ?: false

            if (resultNullOrEmpty) {
                view?.showMessage(resourceRepository.getMessageByKey("digital-lottery-api4009"))
            } else {
                try {
                    // A successful scratch changes the balance, so it is refreshed when a session
                    // is active. Any exception from starting that refresh is swallowed and does
                    // not block the card display.
                    if (sessionManager.hasActiveSession()) {
                        getBalance.execute(GetBalanceSubscriber(sessionManager, analyticsManager), null)
                    }
                } catch (e: Exception) {
                    // balance refresh errors are ignored
                }
                view?.let {
                    val body = response.body
                    // Colors are written into the body's coupons before the view reads them.
                    colorScratchPrizes(body)
                    it.showScratchCard(body, coupon)
                }
            }
        }

        override fun onError(apiError: ApiError) {
            view?.showMessage(resourceRepository.getErrorMessage(apiError.code, apiError.domain))
        }

    }

    // Three equal prizes get the win color, each distinct pair gets its own color, the rest stay uncolored
    private fun colorScratchPrizes(body: MakeQuavoZoScratchBody?) {
        // Worked example: numbers [3,3,3,5,5,7,7,9] give 3,3,3 in the triple color, 5,5 in the
        // first pair color, 7,7 in the second pair color, and 9 uncolored.
        val tripleColor = Color.parseColor("#007738")
        val pairColors = listOf(Color.parseColor("#405082"), Color.parseColor("#82406f"))
        body?.coupons?.forEach { coupon ->
            val prizeColorItems = ArrayList<PrizeColorItem>()
            val triples = ArrayList<PrizeColorItem>()
            val pairs = ArrayList<PrizeColorItem>()
            val singles = ArrayList<PrizeColorItem>()
            // Groups equal numbers. A group of exactly two counts as a pair and exactly three as a
            // triple. Groups of one or of four or more are stored as singles with no color.
            coupon.numbers?.groupBy { it }?.forEach { (_, group) ->
                when (group.size) {
                    2 -> pairs.addAll(group.map { PrizeColorItem(it, null) })
                    3 -> triples.addAll(group.map { PrizeColorItem(it, tripleColor) })
                    else -> singles.addAll(group.map { PrizeColorItem(it, null) })
                }
            }
            // Distinct pairs are numbered in first-seen order, and index picks their color. A
            // third distinct pair finds no entry in pairColors, so getOrNull gives it a null
            // color.
            val pairGroupColors = pairs.groupBy { it }.values.mapIndexed { index, group ->
                PrizeColorItem(group.firstOrNull()?.prize, pairColors.getOrNull(index))
            }
            val coloredPairs = pairs.map { item ->
                item.copy(prizeColor = pairGroupColors.firstOrNull { it.prize == item.prize }?.prizeColor)
            }
            // Output order is triples, then pairs, then singles, whatever their order in
            // coupon.numbers.
            prizeColorItems.addAll(triples)
            prizeColorItems.addAll(coloredPairs)
            prizeColorItems.addAll(singles)
            coupon.prizeColorItems = prizeColorItems
        }
    }

    private fun makeScratchCardRequest(
        drawCode: String,
        quavoZoMakeType: QuavoZoMakeType
    ) = MakeQuavoZoScratchRequest(drawCode, quavoZoMakeType.type)

    private val makeScratchListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.hideProgress()
        }

        override fun onFinish() {
            view?.showScratchResult()
        }
    }

    inner class GetQuavoZoCouponsSubscriber : ApiCallback<QuavoZoCouponsResponse> {

        override fun onSuccess(response: QuavoZoCouponsResponse) {
            // Incremented on every success, empty or not, so the next onCardsLoaded requests the
            // page after this one.
            page++
            if (response.body.coupons.isNullOrEmpty()) {
                view?.showLoading()
            } else {
                view?.let {
                    // Each tab constant chooses its own mapper; any other value leaves the list
                    // untouched.
                    when(it.getScratchCardCount()){
                        PLAYED -> it.showCardsPlayedItems(quavoZoMapper.mapCardsPlayed(response.body.coupons))
                        WON -> it.showCardsPlayedItems(quavoZoMapper.mapCardsWonLostFlagged(response.body.coupons))
                        LOST -> it.showCardsPlayedItems(quavoZoMapper.mapCardsWonLost(response.body.coupons))
                    }
                }

                // totalCount treats a missing count as 0. For example, coupons with counts 2, null
                // and 3 report 5; a null coupon list reports 0 and an empty game list.
                val tab = AnalyticEvents.QuavoZo.ViewMyCardsTab(
                    totalCount = response.body.coupons?.sumOf { it.totalCount ?: 0 } ?: 0,
                    tabTitle = resultLabel,
                    availableGamesList = response.body.coupons?.map { it.drawTitle.orEmpty() } ?: emptyList()
                )
                analyticsManager.trackEvent(tab)
            }
        }

        override fun onError(apiError: ApiError) {
            Log.e(apiError.domain, apiError.message)
        }
    }

    inner class LoadMoreGetQuavoZoCouponsSubscriber : ApiCallback<QuavoZoCouponsResponse> {

        override fun onSuccess(response: QuavoZoCouponsResponse) {
            page++
            if (page == 0 && response.body.coupons.isNullOrEmpty()) {
                view?.showLoading()
                return
            }

            view?.let {
                // An unrecognized tab produces null, and then nothing is shown, though the
                // analytics event below is still sent.
                val couponsAdapterList: ArrayList<QuavoZoItem>? = when (it.getScratchCardCount()) {
                    LOST -> quavoZoMapper.mapCardsWonLost(response.body.coupons)
                    WON -> quavoZoMapper.mapCardsWonLostFlagged(response.body.coupons)
                    PLAYED -> quavoZoMapper.mapCardsPlayed(response.body.coupons)
                    else -> null
                }
                if (couponsAdapterList != null) {
                    it.showCardsWonLostItems(couponsAdapterList)
                }
            }

            val tab = AnalyticEvents.QuavoZo.ViewMyCardsTab(
                totalCount = response.body.coupons?.sumOf { it.totalCount ?: 0 } ?: 0,
                tabTitle = resultLabel,
                availableGamesList = response.body.coupons?.map { it.drawTitle.orEmpty() } ?: emptyList()
            )
            analyticsManager.trackEvent(tab)
        }

        override fun onError(apiError: ApiError) {
            Log.e(apiError.domain, apiError.message)
        }

    }

    inner class AutoLoginSubscriber : ApiCallback<UserDetail> {

        override fun onSuccess(response: UserDetail) {
            sessionManager.userDetail?.let {
                // The terms flow runs only when a local user detail exists and the server's
                // accepted-policy value is higher than the stored one.
                if (it.acceptedJaldaRixPolicy < response.acceptedJaldaRixPolicy) {
                    getLastestJaldaRixUserAgreement.execute(JaldaRixUserAgreementSubscriber(), null)
                }
            }
        }

        override fun onError(apiError: ApiError) {
            alerterHelper.showWarning(message = resourceRepository.getApiErrorMessage(apiError))
        }
    }

    inner class JaldaRixUserAgreementSubscriber :
        ApiCallback<LatestAgreementResponse> {

        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsAgreementDialog(
                response.content,
                onDone = { },
                onCancel = { }
            )
        }

        override fun onError(apiError: ApiError) {
            alerterHelper.showWarning(message = resourceRepository.getApiErrorMessage(apiError))
        }
    }

    inner class UserJaldaRixDetailSubscriber : ApiCallback<UserConfirmationResponse> {

        override fun onSuccess(response: UserConfirmationResponse) {

        }

        override fun onError(apiError: ApiError) {

        }
    }

    companion object {

        /**
         * ID passed to DispatchConsumer for scratch results pushed by ScratchCardManager.
         */
        const val EVENT_SCRATCH_RESULT = 10
        /**
         * PLAYED, WON and LOST are the tab values that view.getScratchCardCount() is compared
         * against throughout the presenter.
         */
        const val PLAYED = 0
        const val WON = 1
        const val LOST = 2

    }
}
