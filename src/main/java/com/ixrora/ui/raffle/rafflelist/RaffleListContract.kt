/*
 * Defines the view and presenter pair for the raffle list. The presenter loads raffles, sends
 * purchases and tracks ticket-count edits. It reports back through the View, whose methods cover
 * filling the list, updating ticket counts in place, and each purchase outcome.
 */
package com.ixrora.ui.raffle.rafflelist

import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.domain.usecase.raffle.model.ticketCount.RaffleUserTicketCountResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.raffle.model.RaffleListResponseItem

interface RaffleListContract {

    interface View : BaseView {
        fun showItems(items : ArrayList<RaffleListResponseItem>)
        fun showGeneralServerError()
        fun showPartlyBuyCouponSuccess(couponCount :Int , ticketCount : Int)
        fun showCouponCountError(message: String)
        fun showBuyCouponSuccess(ticketCount: Int)
        fun showBuyTicketError()
        fun showBalanceError(message: String)
        fun showGeneralError(message: String)
        fun showSomosError(message: String)
        fun updateTicketCounts(response: RaffleUserTicketCountResponse)

    }

    interface Presenter : BasePresenter<RaffleListContract.View> {
        fun loadRaffles()
        fun playCoupon(request: RafflePlayCouponRequest)
        fun updateTicketCount(position: Int, ticketCount: String)
        fun onClarificationClicked()
        /**
         * The fragment checks this before it opens the purchase popup and checks it again when the
         * purchase is confirmed.
         */
        fun isAuthenticated(): kotlin.Boolean

    }
}
