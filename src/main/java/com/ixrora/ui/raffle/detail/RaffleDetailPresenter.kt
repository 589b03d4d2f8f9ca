/*
 * Drives the raffle detail screen by loading a raffle's details, optionally fetching the user's
 * ticket count for its draw, and submitting coupon plays, then pushing each outcome to the
 * attached view. fetchRaffleDetail starts the chain. Its subscriber renders the detail, paragraphs
 * and bullets, and for list types other than active it starts the ticket count request, whose
 * subscriber shows the header. playCoupon attaches a listener that shows and dismisses a progress
 * dialog. Its subscriber turns the response counts or error code into a view message and then
 * refreshes the balance. Every view call goes through the nullable view, so each one is skipped
 * while view is null.
 */
package com.ixrora.ui.raffle.detail

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.raffle.GetRaffleDetail
import com.ixrora.domain.usecase.raffle.GetRafflePlayCoupon
import com.ixrora.domain.usecase.raffle.GetRaffleUserTicketCount
import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.PlayCouponResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.domain.usecase.raffle.model.ticketCount.RaffleUserTicketCountResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.TicketCountRequest
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.session.SessionManager
import com.ixrora.subscriber.GetBalanceSubscriber
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.raffle.rafflelist.RaffleListMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator

import javax.inject.Inject

class RaffleDetailPresenter @Inject constructor(
    getRaffleDetail: GetRaffleDetail,
    ticketCount: GetRaffleUserTicketCount,
    getRafflePlayCoupon: GetRafflePlayCoupon,
    sessionManager: SessionManager,
    getBalance: GetBalance,
    analyticsManager: AnalyticsManager,
    resourceRepository: ResourceRepository,
    progressDialogFactory: ProgressDialogFactory,
    navigator: Navigator,
    raffleDetailMapper: RaffleDetailMapper
) : BaseAbstractPresenter<RaffleDetailContract.View>(),
    RaffleDetailContract.Presenter {

    val raffleDetailUseCase = getRaffleDetail
    val ticketCountUseCase = ticketCount
    val sessionManager = sessionManager
    val balanceUseCase = getBalance
    val analyticsManager = analyticsManager
    val resourceRepository = resourceRepository
    val playCouponUseCase = getRafflePlayCoupon
    val progressDialogFactory = progressDialogFactory
    val raffleDetailMapper = raffleDetailMapper

    /**
     * Shows a progress dialog with a localized waiting message, looked up by key, when the request
     * starts, and dismisses it when the request finishes. In this class it is only assigned to the
     * play coupon use case, in playCoupon.
     */
    val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            this@RaffleDetailPresenter.progressDialogFactory.showProgressWithMessage(
                this@RaffleDetailPresenter.resourceRepository.getStringByKey(
                    "description_raffle_ticket_purchase_waiting"))
        }

        override fun onFinish() {
            this@RaffleDetailPresenter.progressDialogFactory.dismissProgress()
        }
    }

    /**
     * Adds the session-change subscription to the inherited compositeDisposable after the base
     * attach, so its lifetime follows whatever clears that composite.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.addAll(this.sessionManager.subscribeSessionChanges(
            MultiEventConsumer(this, 7)))
    }

    /**
     * listType travels into the subscriber, where it decides whether the ticket count request
     * runs; raffleId is wrapped in the use case params.
     */
    override fun fetchRaffleDetail(listType: Int?, raffleId: String) {
        this.raffleDetailUseCase.execute(GetRaffleDetailSubscriber(listType),
            GetRaffleDetail.Params(raffleId))
    }

    /**
     * Playing depends only on a logged-in session; no balance or ticket check happens here.
     */
    override fun isCouponPlayable(): Boolean {
        return sessionManager.isLoggedIn
    }

    override fun playCoupon(requestBody: RafflePlayCouponRequest) {
        // Shows a progress dialog while the purchase request runs
        playCouponUseCase.listener = useCaseListener
        playCouponUseCase.execute(GetRaffleDetailPlayCouponSubscriber(),
            GetRafflePlayCoupon.Params(requestBody))
    }

    inner class GetRaffleDetailPlayCouponSubscriber : ApiCallback<Any?> {

        @Override
        override fun onSuccess(response: Any?) {
            // The unchecked cast throws ClassCastException if the use case delivers anything other
            // than a PlayCouponResponse.
            val response1 = response as PlayCouponResponse
            // success is compared with true, so a null value is treated like false and goes to the
            // error-code branch.
            if (response1.success == true) {
                // With successCount 3 and errorCount 1, both numbers are shown. With errorCount 0
                // and successCount 3, only the 3 is shown. A successCount of 0 or below falls
                // through to the generic error message.
                if (response1.body.errorCount > 0 && response1.body.successCount > 0) {
                    this@RaffleDetailPresenter.view?.showTicketCounts(response1.body.successCount, response1.body.errorCount)
                } else {
                    if (response1.body.errorCount == 0 && response1.body.successCount > 0) {
                        this@RaffleDetailPresenter.view?.showMaxTicketCount(response1.body.successCount)
                    } else {
                        this@RaffleDetailPresenter.view?.showErrorMessage(this@RaffleDetailPresenter.resourceRepository.getStringByKey("description_raffle_ticket_purchase_generic_error"))
                    }
                }
                // Refreshes the balance after a purchase; failures are ignored
                try {
                    // The balance is fetched only when the session reports a valid user id, with
                    // the session and analytics managers passed to the subscriber and null params.
                    if (this@RaffleDetailPresenter.sessionManager.isUserIdValid) {
                        this@RaffleDetailPresenter.balanceUseCase.execute(GetBalanceSubscriber(
                            this@RaffleDetailPresenter.sessionManager,
                            this@RaffleDetailPresenter.analyticsManager), null)
                    }
                } catch (e: Exception) {

                }
            } else {
                // error.code is a Double, so the branches match on values like 4001.0, and toInt
                // converts it for the message lookup. Each listed code picks a different view
                // method for the message, and any other code shows the empty state.
                when (response1.error.code) {
                    4001.0 ->
                        this@RaffleDetailPresenter.view?.showErrorMessage(this@RaffleDetailPresenter.resourceRepository.getErrorMessage(response1.error.code.toInt(), response1.error.message))
                    4002.0 ->
                        this@RaffleDetailPresenter.view?.showErrorMessage(this@RaffleDetailPresenter.resourceRepository.getErrorMessage(response1.error.code.toInt(), response1.error.message))
                    4003.0 ->
                        this@RaffleDetailPresenter.view?.showErrorMessage(this@RaffleDetailPresenter.resourceRepository.getErrorMessage(response1.error.code.toInt(), response1.error.message))
                    4004.0 ->
                        this@RaffleDetailPresenter.view?.showToast(this@RaffleDetailPresenter.resourceRepository.getErrorMessage(response1.error.code.toInt(), response1.error.message))
                    4005.0 ->
                        this@RaffleDetailPresenter.view?.showWarning(this@RaffleDetailPresenter.resourceRepository.getErrorMessage(response1.error.code.toInt(), response1.error.message))
                    4007.0 ->
                        this@RaffleDetailPresenter.view?.showSuccessMessage(this@RaffleDetailPresenter.resourceRepository.getErrorMessage(response1.error.code.toInt(), response1.error.message))
                    else ->
                        this@RaffleDetailPresenter.view?.showEmptyState()
                }
            }
        }

        @Override
        override fun onError(error: ApiError) {
            // A failed request shows the empty state, the same outcome as an unlisted error code.
            this@RaffleDetailPresenter.view?.showEmptyState()
        }
    }

    /**
     * Keeps the detail response so the header can be shown with both the ticket count and the draw
     * it belongs to.
     */
    inner class GetTicketCountSubscriber(detailResponse: RaffleDetailResponse) : ApiCallback<Any?> {
        val detailResponse = detailResponse

        @Override
        override fun onSuccess(response: Any?) {
            val ticketCountResponse = response as RaffleUserTicketCountResponse
            val ticketCounts = ticketCountResponse.body.ticketCounts
            if (ticketCounts != null && !ticketCounts.isEmpty()) {
                // Only the first map entry's value is used, turned into a string: a map holding a
                // single entry with value 2 shows "2". A null or empty map shows no header at all.
                ticketCounts.entries.first().value.toString().let { ticketCount ->
                    this@RaffleDetailPresenter.view?.showRaffleHeader(ticketCount,
                        detailResponse.body.drawId,
                        detailResponse)
                }
            }
        }

        @Override
        override fun onError(error: ApiError) {

        }
    }

    inner class GetRaffleDetailSubscriber(listType: Int?) : ApiCallback<Any?> {
        val listType = listType

        @Override
        override fun onSuccess(response: Any?) {
            val detailRaffleResponse = response as RaffleDetailResponse
            // Ticket counts are only requested when the raffle is not from the active list
            if (listType == null || listType != RaffleListMapper.RaffleListType.ACTIVE.ordinal) {
                // The request lists just this raffle's drawId.
                ticketCountUseCase.execute(GetTicketCountSubscriber(detailRaffleResponse),
                    GetRaffleUserTicketCount.Params(TicketCountRequest(listOf(detailRaffleResponse.body.drawId))))
            }
            // The detail is shown at once, without waiting for the ticket count, which arrives
            // later through GetTicketCountSubscriber.
            view?.showRaffleDetail(detailRaffleResponse)
            // Keeps, in order, only the sections whose type is exactly "paragraph", maps each to
            // its content and passes them in a new ArrayList.
            view?.showResultParagraphs(ArrayList(detailRaffleResponse.body.drawDetail.descriptionLongVersion.filter { it.type == "paragraph" }.map { it.content }))
            view?.let { detailView ->
                val descriptionLongVersion = detailRaffleResponse.body.drawDetail.descriptionLongVersion
                val bulletList = ArrayList<String>()
                // Whatever was collected before a failure is still shown
                try {
                    // Each "bulletlist" section adds all its contents, flattened in order, and
                    // filterTo drops null or empty entries as it writes into bulletList.
                    descriptionLongVersion.filter { it.type == "bulletlist" }
                        .flatMap { it.contents }
                        .filterTo(bulletList) { Utility.isNotNullOrEmpty(it) }
                } catch (t: Throwable) {

                }
                // Called even when bulletList is empty, so the view always receives a list.
                detailView.showResultBullets(bulletList)
            }
        }

        @Override
        override fun onError(error: ApiError) {
            // A failed detail request only hides the loading indicator; no message or empty state
            // is shown.
            view?.hideLoading()
        }
    }
}
