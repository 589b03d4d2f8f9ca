/*
 * MVP contract for the raffle detail screen. View lists the rendering calls the presenter can
 * make, such as header, ticket counts, result paragraphs and bullets, loading, messages, and empty
 * or error states. Presenter lists the calls the screen makes into it.
 */
package com.ixrora.ui.raffle.detail

import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RaffleDetailContract {
    interface View : BaseView {

        fun showRaffleHeader(title: String, subTitle: String, raffleDetail: RaffleDetailResponse)

        fun showTicketCounts(ticketCount: Int, soldTicketPercent: Int)

        fun showRaffleDetail(response: RaffleDetailResponse)

        fun showLoading()

        fun hideLoading()

        fun showResultParagraphs(paragraphs: ArrayList<String>)

        fun showResultBullets(bullets: ArrayList<String>)

        fun showMaxTicketCount(ticketCount: Int)

        fun showWarning(message: String)

        fun showSuccessMessage(successMessage: String)

        fun showErrorMessage(warningMessage: String)

        fun showToast(maxTicketCountToastMessage: String)

        fun showEmptyState()

        fun showGeneralServerError()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * raffleType may be null; the fragment passes its own raffleType and a non-null raffleId.
         */
        fun fetchRaffleDetail(raffleType: Int?, raffleId: String)

        fun playCoupon(raffleCoupon: RafflePlayCouponRequest)

        /**
         * The buy action checks this before calling playCoupon, and opens login instead when it is
         * false.
         */
        fun isCouponPlayable(): Boolean
    }
}
