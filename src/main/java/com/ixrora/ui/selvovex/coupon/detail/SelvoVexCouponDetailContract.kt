/*
 * Defines the MVP contract for the coupon detail screen. The presenter gets user actions (loading,
 * opening, sharing, deleting, cancelling, renaming, playable-bet choice) and lifecycle signals,
 * and answers through the View calls. showCoupons replaces the whole row list, while appendCoupons
 * and addName add to what is already shown.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.PlayableBetModel
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SelvoVexCouponDetailContract {

    interface View : BaseView {
        fun showToolbarInfo(hippodrome: String, subTitle: String, couponInfoVisible: Boolean)
        fun showCoupons(coupons: ArrayList<SelvoVexCouponDetailItem>)
        fun showProgress(show: Boolean)
        fun showError(error: ApiError)
        /**
         * Adds rows after the current ones instead of replacing them, unlike showCoupons.
         */
        fun appendCoupons(coupons: ArrayList<SelvoVexCouponDetailItem>)
        fun addName(name: String)
        fun showInfoDialog(title: String, message: String)

    }

    interface Presenter : BasePresenter<View> {

        fun loadCouponDetails()
        fun loadCoupon(couponId: String)
        fun onCouponItemClick(coupon: Coupon)
        fun openCoupon(coupon: Coupon)
        fun shareCoupon(coupon: Coupon)
        fun onHippodromeSelected(hippodromeId: String)
        fun onPlayableBetSelected(coupon: Coupon, playableBet: PlayableBetModel)
        fun deleteCoupon(coupon: Coupon)
        fun cancelCoupon(coupon: Coupon)
        fun renameCoupon(coupon: Coupon)
        /**
         * Called by the fragment on every onResume, not only the first time.
         */
        fun onViewResumed()
    }
}
