/*
 * Contract between the my-tickets page and its presenter: the presenter loads coupon pages for a
 * page type and resets paging, and the view replaces or appends the list, shows an empty state, or
 * shows an error.
 */
package com.ixrora.ui.raffle.mytickets.page

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem

class RaffleMyTicketsPageContract {
    interface View : BaseView {
        fun showTickets(
            list: ArrayList<RaffleMyCouponsItem>,
            raffleCount: Int,
            totalCouponCount: Int
        )

        fun appendTickets(list: ArrayList<RaffleMyCouponsItem>)

        fun showGeneralServerError()

        fun showEmptyState()
    }

    interface Presenter : BasePresenter<View> {
        fun loadCoupons(pageType: Int, refresh: Boolean)

        fun reset()
    }
}
