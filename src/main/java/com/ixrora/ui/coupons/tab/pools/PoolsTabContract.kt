/*
 * Declares the MVP contract for the pools coupon tab. The presenter takes lifecycle, paging,
 * refresh, status selection and user requests. The view renders loading and refresh indicators, a
 * coupon list or empty state, the coupon detail, the cancel confirmation and the cancel result.
 * The view passes taps and confirmations back to the presenter as coupon ids or PoolsCancelRequest
 * objects.
 */
package com.ixrora.ui.coupons.tab.pools

import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.pools.coupons.model.ButtonType
import com.ixrora.ui.pools.coupons.model.CouponItem

class PoolsTabContract {

    interface View : BaseView {
        fun showLoading()
        /**
         * statusIndex is the status tab index that the view turns into an analytics label; 0 to 3
         * have labels and any other index gives an empty one.
         */
        fun showCoupons(coupons: ArrayList<CouponItem>, statusIndex: Int)
        fun showEmptyState(assetName: String?, buttonType: ButtonType?, statusIndex: Int)
        fun showErrorMessage(message: String)
        fun hideLoading()
        fun hideRefreshing()
        /**
         * Appends a further page; the element type is left open here and the view casts the list
         * to CouponItem.
         */
        fun updateCoupons(coupons: ArrayList<*>)
        fun setLoadMoreVisible(visible: Boolean)
        fun showCouponDetail(couponDetailResponse: SelbeToDetailResponse)
        fun showCancelCouponDetailDialog(cancelRequest: PoolsCancelRequest)
        fun showCancelResult(cancelResponse: PoolsCancelResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun onViewResumed()
        fun loadCoupons()
        fun loadCouponsForTab(index: Int)
        fun onStatusSelected(index: Int)
        fun loadCouponDetail(couponId: String)
        fun loadCancelInfo(couponId: String)
        fun onLoadMore()
        fun onRefresh()
        /**
         * The view calls confirmCancel from the confirmation sheet's positive button and
         * cancelCoupon from a listener callback, so both carry the same kind of request.
         */
        fun confirmCancel(cancelRequest: PoolsCancelRequest)
        fun cancelCoupon(cancelRequest: PoolsCancelRequest)
    }

}
