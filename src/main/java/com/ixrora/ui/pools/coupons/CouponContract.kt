/*
 * Defines the MVP pair for the coupon screen. The Presenter receives user actions such as refresh,
 * paging, coupon selection and cancel requests. The View exposes the display calls the presenter
 * drives, from progress and refresh indicators to coupon lists, detail, cancel confirmation and an
 * action button. Both sides take the coupon and cancel models as arguments.
 */
package com.ixrora.ui.pools.coupons

import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.pools.coupons.model.ButtonType
import com.ixrora.ui.pools.coupons.model.CouponItem

import java.util.ArrayList

interface CouponContract {
  interface View : BaseView {
    fun showCouponDetail(
      response: SelbeToDetailResponse
    )

    fun showCancelResult(response: PoolsCancelResponse)

    fun hideCancelDialog()

    /**
     * Takes the same PoolsCancelRequest type that the presenter's cancelCoupon and confirmCancel
     * accept.
     */
    fun showCancelConfirm(request: PoolsCancelRequest)

    fun showCouponItems(couponItems: ArrayList<CouponItem>)

    fun hideEmptyView()

    fun hideKeyboard()

    fun showMessage(message: String)

    fun hideProgress()

    fun showProgress()

    fun showSelections(tabName: String?, selections: ArrayList<CouponItem>)

    fun hideRefresh()

    fun setLoadMoreVisible(visible: Boolean)

    fun showActionButton(
      text: String?,
      buttonType: ButtonType?,
      payload: String?
    )
  }

  interface Presenter : BasePresenter<View> {
    fun onStart()

    fun refresh()

    fun fetchCouponDetail(couponId: String)

    fun cancelCoupon(request: PoolsCancelRequest)

    fun loadPage(page: Int)

    fun confirmCancel(request: PoolsCancelRequest)

    fun loadCoupons()

    fun onCouponSelected(couponId: String)
    fun onItemClick(position: Int)
  }
}
