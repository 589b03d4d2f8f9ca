/*
 * Declares the MVP pair for the pools screen. Presenter lists the UI events and the loading calls
 * that the screen forwards to it. View lists what the presenter drives in return: enabling
 * controls, showing or dismissing the slip sheet, progress, errors, tabs and coupon details.
 */
package com.ixrora.ui.pools

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PlayableType
import com.ixrora.ui.pools.model.PoolsDateInformation

interface PoolsContract {

  interface Presenter : BasePresenter<View> {

    fun onViewReady()

    fun onSlipSheetOpened()

    fun onSlipSheetToggled(isVisible: Boolean)

    fun onBackPressed()

    fun onCloseClicked()

    fun loadPools()

    /**
     * Kept apart from loadPools; the play-dialog callbacks call reloadPools.
     */
    fun reloadPools()

    fun onDateSelected(pid: String)

    // The multiplier typed in the play box (the keyboard's done action)
    fun updateMultiplier(multiplier: String) = onDateSelected(multiplier)

    fun onTypeSelected(clickedType: String)

    fun onInfoClicked()

    fun onRefresh()

    /**
     * hasCoupon is nullable, so a call may carry no coupon state at all.
     */
    fun onNotificationToggled(hasCoupon: Boolean?)

    fun onPageSelected(position: Int)

    fun onBetRemoved()

    fun onCouponAdded()

    fun onDetailRequested()

    fun onCouponDetailLoaded(
      response: SelbeToDetailResponse,
      couponId: String?
    )

    fun onPlayClicked()

    fun onCleared()

    fun onLoginRequested()
  }

  interface View : BaseView {

    fun showTitledMessage(title: Int, message: String)

    fun showServerMessage(serverCode: Int, serverMessage: String)

    fun showDateInformation(dateInformation: PoolsDateInformation?)

    fun onPlayableTypeSelected(poolsPlayableType: PlayableType)

    /**
     * response, canDelete and couponId are all nullable, and only betType is always given.
     */
    fun showCouponDetail(
      betType: BetType,
      response: SelbeToDetailResponse?,
      canDelete: Boolean?,
      couponId: String?
    )

    fun clearSelections()

    fun setViewPagerEnabled(isEnabled: Boolean)

    fun setBetButtonEnabled(isEnabled: Boolean)

    fun showSlipSheet()

    fun dismissSlipSheet()

    fun setRefreshing(isRefreshing: Boolean)

    fun setProgressVisible(isVisible: Boolean)

    fun showApiError(apiError: ApiError)

    fun resetUi()

    fun onColumnSelected(columnType: Column)

    fun onPlayComplete()

    fun setPlayButtonEnabled(isEnabled: Boolean)

    fun setDetailVisible(isVisible: Boolean)

    fun setTabsEnabled(isEnabled: Boolean)

    fun selectTab(position: Int)

    fun showColumnInfo(column: Column)

    /**
     * The only View member that returns a value, so the presenter can ask whether the slip sheet
     * is showing.
     */
    fun isSlipSheetVisible(): Boolean
  }

}
