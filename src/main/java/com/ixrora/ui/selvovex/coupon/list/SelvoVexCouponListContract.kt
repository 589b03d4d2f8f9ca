/*
 * Defines the MVP contract for a coupon list screen. The View exposes switches for the empty,
 * progress, load-more, refresh and error states, plus methods that render list items, tab items
 * with a count, and a coupon detail with its items. The Presenter is bound to that View through
 * BasePresenter and receives paging, refresh, loading, tab selection and coupon code input.
 */
package com.ixrora.ui.selvovex.coupon.list

import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.CouponTabItem
import com.ixrora.ui.selvovex.SelvoVexCouponItem
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailItem

import java.util.ArrayList

interface SelvoVexCouponListContract {
    interface View : BaseView {
        fun setEmptyVisible(visible: Boolean)
        fun setProgressVisible(visible: Boolean)
        fun setLoadMoreVisible(visible: Boolean)
        fun setRefreshing(refreshing: Boolean)
        fun setErrorVisible(visible: Boolean)
        fun showCoupons(couponItems: List<SelvoVexCouponItem>)
        fun showTabCoupons(count: Int, items: List<SelvoVexCouponItem>)
        fun showCouponDetail(couponDetail: SelvoVexCouponDetailResponse, items: ArrayList<SelvoVexCouponDetailItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadMore()
        fun refresh()
        fun loadCoupons()
        fun onTabSelected(item: CouponTabItem, selected: Boolean)
        fun onCouponCodeEntered(text: String)
    }
}
