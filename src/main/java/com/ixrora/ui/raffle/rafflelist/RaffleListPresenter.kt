/*
 * Drives the raffle list screen. It loads draws, hands the mapped rows to the view, then asks for
 * the user's ticket counts for those draws and logs the page view. It also buys coupons under a
 * progress dialog, with outcome-specific messages and a balance refresh afterwards, and shows the
 * clarification agreement. Each request's result goes to a private inner subscriber class, which
 * reaches the presenter's view and collaborators. The view is accessed null-safely, so a result
 * that arrives with no view attached is dropped.
 */
package com.ixrora.ui.raffle.rafflelist

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement
import com.ixrora.domain.usecase.raffle.GetRaffleList
import com.ixrora.domain.usecase.raffle.GetRafflePlayCoupon
import com.ixrora.domain.usecase.raffle.GetRaffleUserTicketCount
import com.ixrora.domain.usecase.raffle.model.playCoupon.PlayCouponResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.domain.usecase.raffle.model.raffleList.RaffleListResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.RaffleUserTicketCountResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.TicketCountRequest
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.session.SessionManager
import com.ixrora.subscriber.GetBalanceSubscriber
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class RaffleListPresenter @Inject constructor(
        private val raffleAgreementUseCase: GetRaffleAgreement,
        private val raffleListUseCase: GetRaffleList,
        private val raffleUserTicketCountUseCase: GetRaffleUserTicketCount,
        private val rafflePlayCouponUseCase: GetRafflePlayCoupon,
        private val raffleListMapper: RaffleListMapper,
        private val sessionManager: SessionManager,
        private val balanceUseCase: GetBalance,
        navigator: Navigator,
        private val progressDialogFactory: ProgressDialogFactory,
        private val analyticsManager: AnalyticsManager,
        private val customDialogFactory: CustomDialogFactory,
        private val resourceRepository: ResourceRepository,
        private val jaldaRixNavigationController: JaldaRixNavigationController) : BaseAbstractPresenter<RaffleListContract.View>(), RaffleListContract.Presenter {

    /**
     * Shows a waiting message when a use case starts and dismisses it when it finishes. It is
     * attached only to the play coupon use case.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            progressDialogFactory.showProgressWithMessage(resourceRepository.getStringByKey("description_raffle_ticket_purchase_waiting"))
        }

        override fun onFinish() {
            progressDialogFactory.dismissProgress()
        }
    }

    override fun onClarificationClicked() {
        val subscriber = GetRaffleAgreementSubscriber()
        // The agreement is shown in a terms dialog whose callback does nothing. A failed request
        // shows nothing.
        raffleAgreementUseCase.execute(subscriber, null)
    }

    override fun loadRaffles() {
        val subscriber = GetRaffleListSubscriber()
        raffleListUseCase.execute(subscriber, null)
    }

    /**
     * Despite its name, this only opens the raffle detail screen, marking the list screen as the
     * source with the name "LIST".
     */
    override fun updateTicketCount(itemPosition: Int, prizeName: String) {
        jaldaRixNavigationController.openRaffleDetail(itemPosition, prizeName, RaffleListMapper.RaffleSourceType.LIST.name)
    }

    /**
     * Simply returns sessionManager.isLoggedIn.
     */
    override fun isAuthenticated() =
            if (!sessionManager.isLoggedIn) false else true


    override fun playCoupon(couponRequest: RafflePlayCouponRequest) {
        // The listener must be set before execute so the progress dialog brackets this purchase.
        rafflePlayCouponUseCase.listener = useCaseListener
        val subscriber = GetRafflePlayCouponSubscriber()
        rafflePlayCouponUseCase.execute(subscriber, GetRafflePlayCoupon.Params(couponRequest))
    }

    private inner class GetRaffleAgreementSubscriber : ApiCallback<LatestAgreementResponse> {
        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsDialog(R.string.clarification_text, response.content,
                    { }, headerData = "title_raffle_clarification_agreement")
        }

        /**
         * Errors are ignored, so a failed agreement request gives no feedback.
         */
        override fun onError(error: ApiError) {
        }
    }

    private inner class GetRaffleListSubscriber : ApiCallback<RaffleListResponse> {
        override fun onSuccess(response: RaffleListResponse) {
            // Only an explicit true counts as success; any other value shows the general server
            // error.
            if (response.success == true) {
                view?.showItems(raffleListMapper.mapRaffleList(response))
                // Ids are collected after the rows are shown: active ids first, then passive ones.
                // The counts therefore arrive later and update rows already on screen.
                val drawIds = mutableListOf<String>()
                response.body.draws.ACTIVE?.forEach {
                    drawIds.add(it.drawId)
                }
                response.body.draws.PASSIVE?.forEach {
                    drawIds.add(it.drawId)
                }
                val subscriber = GetRaffleUserTicketCountSubscriber()
                val params = GetRaffleUserTicketCount.Params(TicketCountRequest(drawIds))
                raffleUserTicketCountUseCase.execute(subscriber, params)

                // A null draw list counts as 0 in the analytics event.
                analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewRafflesPage(
                        response.body.draws.ACTIVE?.size ?: 0, response.body.draws.PASSIVE?.size
                        ?: 0))

            } else {
                view?.showGeneralServerError()
            }
        }

        override fun onError(error: ApiError) {
            view?.showGeneralServerError()
        }
    }

    private inner class GetRaffleUserTicketCountSubscriber : ApiCallback<RaffleUserTicketCountResponse> {
        override fun onSuccess(response: RaffleUserTicketCountResponse) {
            view?.updateTicketCounts(response)
        }

        /**
         * If the count request fails, the view is not told and the rows stay as first shown.
         */
        override fun onError(error: ApiError) {
        }

    }

    private inner class GetRafflePlayCouponSubscriber : ApiCallback<PlayCouponResponse> {
        override fun onSuccess(response: PlayCouponResponse) {
            if (response.success == true) {
                // Example: successCount 3 and errorCount 1 mean a partial purchase, and the view
                // gets both numbers.
                if (response.body.errorCount > 0 && response.body.successCount > 0) {
                    view?.showPartlyBuyCouponSuccess(response.body.successCount, response.body.errorCount)
                } else if (response.body.errorCount == 0 && response.body.successCount > 0) {
                    view?.showBuyCouponSuccess(response.body.successCount)
                } else {
                    // Reached when successCount is 0 (or the counts fall outside the two cases
                    // above), so nothing was bought.
                    view?.showGeneralError(resourceRepository.getStringByKey("description_raffle_ticket_purchase_generic_error"))
                }
                // The balance is refreshed after every successful response, whatever the counts,
                // but only for a valid user id. Any exception is caught so the purchase message
                // already shown is unaffected.
                try {
                    if (sessionManager.isUserIdValid) {
                        balanceUseCase.execute(GetBalanceSubscriber(sessionManager, analyticsManager), null)
                    }
                } catch (e: Exception) {
                }

            } else {
                // Error codes are compared as doubles and converted to Int only to look up the
                // message. Codes 4004 and 4005 get their own views, the other listed codes get the
                // general error, and any other code, including 4006, falls back to the buy ticket
                // error.
                when {
                    response.error.code == 4001.0 -> view?.showGeneralError(resourceRepository.getErrorMessage(response.error.code.toInt(),response.error.message))
                    response.error.code == 4002.0 -> view?.showGeneralError(resourceRepository.getErrorMessage(response.error.code.toInt(),response.error.message))
                    response.error.code == 4003.0 -> view?.showGeneralError(resourceRepository.getErrorMessage(response.error.code.toInt(),response.error.message))
                    response.error.code == 4004.0 -> view?.showBalanceError(resourceRepository.getErrorMessage(response.error.code.toInt(),response.error.message))
                    response.error.code == 4005.0 -> view?.showCouponCountError(resourceRepository.getErrorMessage(response.error.code.toInt(),response.error.message))
                    response.error.code == 4007.0 -> view?.showGeneralError(resourceRepository.getErrorMessage(response.error.code.toInt(),response.error.message))
                    else -> view?.showBuyTicketError()
                }
            }
        }

        /**
         * A failed request shows the same buy ticket error as an unlisted error code.
         */
        override fun onError(error: ApiError) {
            view?.showBuyTicketError()
        }
    }
}
