/*
 * Defines the MVP pair for the coupon detail dialog. The presenter receives the coupon data
 * through loadCoupon and drives the view through the bet item list, the play, clear and save
 * button visibility, the share screen and the sheet collapse. The view sends item removals,
 * clearing and sharing back to the presenter.
 */
package com.ixrora.ui.coupons.poolscoupondetail

import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.model.PlayItem

interface SelbeToDialogContract {
    interface View : BaseView {
        fun showShare(coupon: SelbeToDetailResponseWrapped, list: ArrayList<PlayItem>?, externalCouponId: String)
        fun hideBottomSheet()
        fun setPlayButtonVisible(visible: Boolean)
        fun setClearButtonVisible(visible: Boolean)
        fun setBetItems(items: ArrayList<BetItem>)
        fun setSaveButtonVisible(visible: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The fragment fills these arguments straight from its arguments bundle, using keys with
         * matching names.
         */
        fun loadCoupon(
            betType: BetType,
            playItemList: ArrayList<PlayItem>?,
            couponStatus: CouponStatusType,
            list: ArrayList<String>,
            playable: Boolean?,
            playingList: ArrayList<Boolean>,
        )

        fun clearBets()
        fun shareCoupon(couponId: String)
        /**
         * This is the presenter's current list of play items, exposed for reading.
         */
        val playItems: ArrayList<PlayItem>
        fun removeBetItem(betItem: BetItem)
    }
}
