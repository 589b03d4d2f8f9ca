/*
 * Drives the wallet screen by loading paged balance history and, when a history item is tapped,
 * fetching its coupon, ticket, result or withdraw details through a separate use case keyed by the
 * item's generalId. Each request is given its own inner callback, which forwards the result to the
 * view through view?. That call does nothing while no view is attached. The only shared state is
 * pageIndex, which requestWithdraw resets or advances before each history request. Detail
 * callbacks read only the first entry of their response list and do nothing on error.
 */
package com.ixrora.ui.user.account.wallet

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.coupons.GetCouponData
import com.ixrora.domain.usecase.coupons.GetCouponDataWithCouponID
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.coupons.model.response.TjkCouponDataResponse
import com.ixrora.domain.usecase.pools.GetSelbeToData
import com.ixrora.domain.usecase.user.GetBalanceHistory
import com.ixrora.domain.usecase.user.WithDrawInfo
import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.ixrora.domain.usecase.user.model.WithDrawInfoRequestItem
import com.ixrora.domain.usecase.user.request.WithDrawInfoRequest
import com.ixrora.domain.usecase.user.response.WalletResponse
import com.ixrora.domain.usecase.user.response.WithDrawInfoResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class WalletPresenter @Inject constructor(
    private val balanceHistoryUseCase: GetBalanceHistory,
    private val couponDataUseCase: GetCouponData,
    private val couponDataWithIdUseCase: GetCouponDataWithCouponID,
    private val selbeToDataUseCase: GetSelbeToData,
    private val withDrawInfoUseCase: WithDrawInfo
) : BaseAbstractPresenter<WalletContract.View>(), WalletContract.Presenter {

    /**
     * Zero-based history page: a fresh load sets it to 0 and each load-more adds 1, so a fresh
     * load followed by two load-mores requests pages 0, 1 and 2.
     */
    private var pageIndex: Int = 0

    override fun requestWithdraw(startDate: Long, type: String, loadMore: Boolean) {
        // The index changes before the request is sent, so the page sent here is already the new
        // one.
        if (loadMore) pageIndex++ else pageIndex = 0
        // The range ends at the moment of the call, and loadMore is passed to the callback so the
        // view receives it back with the result.
        balanceHistoryUseCase.execute(HistorySubscriber(loadMore), GetBalanceHistory.Params(startDate, System.currentTimeMillis(), pageIndex, type))
    }

    override fun onHistoryItemShare(item: WalletHistoryItem) {
        couponDataUseCase.execute(CouponDataSubscriber(), GetCouponData.Params(item.generalId))
    }

    override fun onHistoryItemDetail(item: WalletHistoryItem) {
        selbeToDataUseCase.execute(
            SelbeToDataSubscriber(),
            GetSelbeToData.Params(item.generalId)
        )
    }

    override fun onHistoryItemClick(item: WalletHistoryItem) {
        couponDataWithIdUseCase.execute(
            TicketDataSubscriber(),
            GetCouponDataWithCouponID.Params(item.generalId)
        )
    }

    /**
     * The request body is a one-element list holding the item's id and type.
     */
    override fun onHistoryItemDelete(item: WalletHistoryItem) {
        withDrawInfoUseCase.execute(WithDrawInfoSubscriber(), WithDrawInfo.Params(
            WithDrawInfoRequest(
                arrayListOf(WithDrawInfoRequestItem(item.generalId, item.type))
            )
        ))
    }

    /**
     * Shows the ticketId of the first coupon in the response body as a message; errors are
     * ignored.
     */
    private inner class TicketDataSubscriber : ApiCallback<TjkCouponDataResponse> {
        override fun onSuccess(response: TjkCouponDataResponse) {
            view?.showMessage(response.body.coupons.first().ticketId)
        }

        override fun onError(error: ApiError) {
        }
    }

    private inner class HistorySubscriber(private val loadMore: Boolean) :
        ApiCallback<WalletResponse> {

        override fun onSuccess(response: WalletResponse) {
            view?.showWalletResponse(response, loadMore)
        }

        /**
         * On failure the view still gets a reply, with a null response and the same loadMore flag
         * as the request.
         */
        override fun onError(exception: ApiError) {
            view?.showWalletResponse(null, loadMore)
        }

    }

    private inner class CouponDataSubscriber : ApiCallback<CouponDataResponse> {
        override fun onSuccess(response: CouponDataResponse) {
            view?.showTitle(response.coupons[0].ticketId)
        }

        override fun onError(error: ApiError) {
        }
    }

    /**
     * Uses the same response type as CouponDataSubscriber but sends the first ticketId to the won
     * popup instead of the title.
     */
    private inner class SelbeToDataSubscriber : ApiCallback<CouponDataResponse> {
        override fun onSuccess(response: CouponDataResponse) {
            view?.showSportotoWonPopup(response.coupons[0].ticketId)
        }

        override fun onError(error: ApiError) {
        }
    }

    private inner class WithDrawInfoSubscriber : ApiCallback<WithDrawInfoResponse> {
        override fun onSuccess(response: WithDrawInfoResponse) {
            // Only the first withdraw entry is shown, matching the single item sent in the
            // request.
            view?.showWithDrawInfo(response.withdraws[0])
        }

        override fun onError(error: ApiError) {
        }
    }
}
