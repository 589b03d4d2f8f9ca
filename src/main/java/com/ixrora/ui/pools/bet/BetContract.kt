/*
 * Pairs the bet slip presenter with its view. The view triggers loading, deletion, refresh and
 * coupon opening, and the presenter answers by pushing items, dialogs and sheet closing back to
 * the view.
 */
package com.ixrora.ui.pools.bet

import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.domain.usecase.pools.model.detail.SelbeToStatus
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.model.PlayItem

interface BetContract {

    interface Presenter : BasePresenter<View> {
        /**
         * Every list and the status may be null, because the fragment passes its arguments through
         * unchanged.
         */
        fun loadBetData(betType: BetType, playItemList: ArrayList<PlayItem>?, resultList: ArrayList<String>?, selbeToStatus: SelbeToStatus?, scoreList: ArrayList<String>?, playingList: ArrayList<Boolean>?)
        fun removeBetItems(removeSlotIndexList: List<Int>)
        fun refreshBets()
        fun reset()
        fun deleteBetItem(betItem: BetItem)
        fun openCoupon(externalCouponId: String)
        /**
         * Its result feeds the delete selection dialog that the clear button opens.
         */
        fun getPlayItems(): ArrayList<PlayItem>
    }

    interface View : BaseView {
        fun setLoadingState(state: Boolean)
        fun showBetItems(betItems: ArrayList<BetItem>)
        fun showDeleteSelectionDialog(selectionList: ArrayList<Any>)
        fun closeSlipSheet()
        fun showSaveSuccessDialog()
        fun setContentVisible(state: Boolean)
        fun showCouponShareDialog(coupon: SelbeToDetailResponseWrapped, playItems: ArrayList<PlayItem>?, externalCouponId: String)
    }
}
