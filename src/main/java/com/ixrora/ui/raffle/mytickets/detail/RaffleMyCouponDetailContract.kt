/*
 * Defines the MVP pair for the coupon detail screen: the presenter loads coupons for one draw id
 * and answers through either showCoupons or showGeneralServerError.
 */
package com.ixrora.ui.raffle.mytickets.detail

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem

interface RaffleMyCouponDetailContract {
    interface View : BaseView {
        fun showCoupons(couponsList: ArrayList<RaffleMyCouponsItem>)
        fun showGeneralServerError()
    }

    interface Presenter : BasePresenter<View> {
        fun loadCoupons(drawId: String)
    }
}
