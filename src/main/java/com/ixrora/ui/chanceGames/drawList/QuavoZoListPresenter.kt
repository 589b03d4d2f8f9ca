/*
 * Shows the scratch-game draw list. reloadCoupons fetches draws, caches them in draws and shows
 * them in DESCENDING order, and loadDraws re-maps that cache after flipping the sort. Selecting a
 * draw first fetches the latest agreement: a user with no user detail is sent to login, and one
 * whose accepted version is lower must go through the terms dialog before the draw opens.
 * playScratchGame shows progress, sends the purchase result to one of several view updates, then
 * refreshes the balance and records analytics.
 */
package com.ixrora.ui.chanceGames.drawList

import android.util.Log
import com.ixrora.analytics.AnalyticEvents.QuavoZo.CompletePlaceBetInScratchCard
import com.ixrora.analytics.AnalyticEvents.QuavoZo.PurchaseQuavoZo
import com.ixrora.analytics.AnalyticEvents.QuavoZo.ViewScratchTab
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoDraws
import com.ixrora.domain.usecase.quavoZo.PlayQuavoZoScratch
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoDrawsResponse
import com.ixrora.domain.usecase.quavoZo.model.Draw
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchResponse
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail
import com.ixrora.domain.usecase.login.model.UserConfirmationResponse
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.session.SessionManager
import com.ixrora.subscriber.GetBalanceSubscriber
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.chanceGames.QuavoZoMapper
import com.ixrora.ui.chanceGames.QuavoZoSortItem
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class QuavoZoListPresenter @Inject constructor(val setUserJaldaRixDetail: SetUserJaldaRixDetail,
                                                  val getLastestJaldaRixUserAgreement: GetLatestJaldaRixUserAgreement,
                                                  val getQuavoZoDraws: GetQuavoZoDraws,
                                                  val playQuavoZoScratch: PlayQuavoZoScratch,
                                                  getRaffleAgreement: GetRaffleAgreement,
                                                  val quavoZoMapper: QuavoZoMapper,
                                                  val sessionManager: SessionManager,
                                                  val getBalance: GetBalance,
                                                  val navigator: Navigator,
                                                  val progressDialogFactory: ProgressDialogFactory,
                                                  val analyticsManager: AnalyticsManager,
                                                  val customDialogFactory: CustomDialogFactory,
                                                  val alerterHelper: AlerterHelper,
                                                  val resourceRepository: ResourceRepository) :
        BaseAbstractPresenter<QuavoZoListContract.View>(), QuavoZoListContract.Presenter {

    /**
     * Progress listener for purchases: onStart shows the purchase-waiting text and onFinish
     * dismisses it. Only playScratchGame attaches it.
     */
    val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            progressDialogFactory.showProgressWithMessage(resourceRepository.getStringByName(
                    "description_scratch_card_purchase_waiting"))
        }

        override fun onFinish() {
            progressDialogFactory.dismissProgress()
        }
    }

    /**
     * Starts DESCENDING, the same order the first reload uses, so the first loadDraws switches to
     * ASCENDING.
     */
    var sortItem = QuavoZoSortItem.DESCENDING

    /**
     * Set only when the response list is not empty, so an empty response keeps the previous cache.
     */
    var draws: List<Draw>? = null

    /**
     * Set by isScratchEnabled for a logged-out user and cleared by refreshDraws;
     * isPartlyBuyAllowed returns it as is.
     */
    var loginPending = false

    override fun isPartlyBuyAllowed(): Boolean {
        return loginPending
    }

    /**
     * Re-renders the cache without a network call. For example, DESCENDING becomes ASCENDING with
     * setLoading(false), and the next call goes back to DESCENDING with setLoading(true).
     */
    override fun loadDraws() {
        sortItem = when (sortItem) {
            QuavoZoSortItem.DESCENDING -> {
                view?.setLoading(false)
                QuavoZoSortItem.ASCENDING
            }
            else -> {
                view?.setLoading(true)
                QuavoZoSortItem.DESCENDING
            }
        }
        view?.showQuavoZoItems(quavoZoMapper.mapDrawsList(draws, sortItem))
    }

    /**
     * Besides answering, a logged-out check sets loginPending.
     */
    override fun isScratchEnabled(): Boolean {
        return if (sessionManager.isLoggedIn.not()) {
            loginPending = true
            false
        } else {
            true
        }
    }

    override fun handleDrawSelection(shouldOpenDraw: Boolean, drawIndex: Int?, draw: Draw?) {
        getLastestJaldaRixUserAgreement.execute(
                JaldaRixUserAgreementSubscriber(
                        shouldOpenDraw, drawIndex, draw), null)
    }

    override fun refreshDraws() {
        loginPending = false
    }

    override fun reloadCoupons() {
        getQuavoZoDraws.execute(GetQuavoZoDrawsSubscriber(), null)
    }

    /**
     * The listener is set before execute so the progress dialog covers this request; request.count
     * is the quantity used for purchase values.
     */
    override fun playScratchGame(request: PlayQuavoZoScratchRequest, amount: Double, unitPrice: Double, couponNumber: String?) {
        playQuavoZoScratch.listener = useCaseListener
        playQuavoZoScratch.execute(PlayDrawsSubscriber(request.count, amount, unitPrice, couponNumber),
                PlayQuavoZoScratch.Params(request))
    }

    inner class GetQuavoZoDrawsSubscriber : ApiCallback<Any?> {
        override fun onSuccess(any: Any?) {
            any as QuavoZoDrawsResponse
            // A null draws list is not treated as empty. It goes to the else branch, which tracks
            // a count of 0 and maps null.
            if (any.body.draws?.isEmpty() == true) {
                view?.showEmptyState()
            } else {
                // The analytics event and the draws cache are set inside view?.apply, so they run
                // only while a view is attached.
                view?.apply {
                    val trackEvent = ViewScratchTab(any.body.draws?.size ?: 0)
                    analyticsManager.trackEvent(trackEvent)
                    draws = any.body.draws
                    showQuavoZoItems(quavoZoMapper.mapDrawsList(any.body.draws, QuavoZoSortItem.DESCENDING))
                }
            }
        }

        override fun onError(error: ApiError) {
            Log.e(error.domain, error.message)
        }
    }

    inner class PlayDrawsSubscriber(val quantity: Int,
                                    val amount: Double,
                                    val unitPrice: Double,
                                    val couponNumber: String?) : ApiCallback<Any?> {
        override fun onSuccess(any: Any?) {
            any as PlayQuavoZoScratchResponse
            val drawMessageList = any.body.successCoupons
            val errorList = any.body.errorCoupons
            val drawIds = any.body.waitingCoupons
            val purchaseId = any.body.groupId
            // Checked in order: any error coupon, then success plus waiting coupons, then success
            // alone, otherwise loading is just hidden. Only the two success branches log the
            // purchase value. For example, unitPrice 5.0 and quantity 3 log 15.0.
            if (errorList.isNullOrEmpty().not()) {
                //  this mean something wrong.
                view?.updateCounts(Utility.intOrZero(errorList?.size),
                        Utility.intOrZero(drawIds?.size))
            } else if (drawMessageList.isNullOrEmpty().not() && drawIds.isNullOrEmpty().not()) {
                // standard output.
                view?.updateDrawStatus(Utility.intOrZero(drawMessageList?.size),
                        Utility.intOrZero(drawIds?.size))
                analyticsManager
                        .trackEvent(PurchaseQuavoZo(unitPrice * quantity))
            } else if (drawMessageList.isNullOrEmpty().not()) {
                view?.showDrawMessage(Utility.intOrZero(drawMessageList?.size), purchaseId)
                analyticsManager
                        .trackEvent(PurchaseQuavoZo(unitPrice * quantity))
            } else {
                view?.hideLoading()
            }
            // The balance refresh needs an active session. An exception while starting it is
            // caught so the completion event below is still tracked.
            try {
                if (sessionManager.hasActiveSession()) {
                    getBalance.execute(GetBalanceSubscriber(sessionManager, analyticsManager), null)
                }
            } catch (e: Exception) {
                // a failed balance refresh is ignored
            }
            // Tracked after every successful response, whichever branch ran.
            analyticsManager.trackEvent(
                    CompletePlaceBetInScratchCard(purchaseId,
                            Utility.orEmpty(couponNumber), unitPrice, quantity,
                            amount,
                            resourceRepository.getString(R.string.games_of_chance_title_dengage)))
        }

        /**
         * Each listed code uses its own view method with the mapped message. Any other code only
         * hides loading, so no text is shown.
         */
        override fun onError(error: ApiError) {
            when (error.code) {
                // Every "%@" in the message is replaced by the quantity, for example 3.
                4020 -> view?.showWarning(resourceRepository
                        .getErrorMessage(error.code, error.domain)
                        .replace("%@", quantity.toString(), false))
                4015 -> view?.showError2(resourceRepository
                        .getErrorMessage(error.code, error.domain))
                4016 -> view?.showMessage(resourceRepository
                        .getErrorMessage(error.code, error.domain))
                4017 -> view?.showWarning(resourceRepository
                        .getErrorMessage(error.code, error.domain))
                else -> view?.hideLoading()
            }
        }
    }

    /**
     * When shouldOpenDraw is true, drawIndex and draw must be non-null, because they are unwrapped
     * with !! when the draw is shown.
     */
    inner class JaldaRixUserAgreementSubscriber constructor(
            val shouldOpenDraw: Boolean,
            val drawIndex: Int?,
            val draw: Draw?) : ApiCallback<Any?> {

        override fun onSuccess(any: Any?) {
            any as LatestAgreementResponse
            val userDetail = sessionManager.userDetail
            if (userDetail != null) {
                // A dialog appears only when the accepted version is below the latest one. An
                // equal or higher version opens the draw directly.
                if (userDetail.acceptedJaldaRixPolicy < any.version) {
                    // In the trailing lambda, the session copy is updated and notified before
                    // setUserJaldaRixDetail runs. Its result is not awaited, and the draw opens
                    // right after.
                    customDialogFactory.showTermsAgreementDialog(any.content, {}) {
                        sessionManager.apply {
                            this.userDetail?.acceptedJaldaRixPolicy = any.version
                            notifyChanged()
                        }
                        setUserJaldaRixDetail.execute(UserJaldaRixDetailSubscriber(), null)
                        if (shouldOpenDraw) view?.showDrawDetail(drawIndex!!, draw!!)
                    }
                } else if (shouldOpenDraw) view?.showDrawDetail(drawIndex!!, draw!!)
            } else {
                // With no user detail, login is started for a result and the draw is not opened.
                navigator.createLoginNavigation().apply { startForResult = true }.start()
            }
        }

        override fun onError(error: ApiError) {
            // A failed agreement fetch only shows an alert, so the draw stays closed.
            alerterHelper.showWarning(resourceRepository.getApiErrorMessage(error))
        }
    }

    inner class UserJaldaRixDetailSubscriber : ApiCallback<Any?> {
        override fun onSuccess(any: Any?) {
            any as UserConfirmationResponse
        }

        override fun onError(error: ApiError) {
        }
    }

    inner class GetRaffleAgreementSubscriber : ApiCallback<Any?> {
        override fun onSuccess(any: Any?) {
            any as LatestAgreementResponse
            throw NullPointerException()
        }

        override fun onError(error: ApiError) {
        }
    }
}
