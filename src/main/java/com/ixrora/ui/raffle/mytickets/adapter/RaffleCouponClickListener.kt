package com.ixrora.ui.raffle.mytickets.adapter

import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailBody
import com.ixrora.ui.raffle.rafflelist.RaffleListMapper

interface RaffleCouponClickListener {

    fun onCouponClicked(couponId: String)

    fun onBarcodeClicked(position: Int, barcode: String)

    // The forms the click dispatcher calls: a coupon row opens its detail, a coupon's draw opens the raffle
    fun onCouponClick(couponId: String) = onCouponClicked(couponId)

    fun onRaffleCouponClick(raffleType: Int, drawId: String) = onBarcodeClicked(raffleType, drawId)

    // A ticket detail's header: its draw's name opens the draw, open or past as its status says
    fun onInfoClicked(position: Int, couponDetail: RaffleCouponDetailBody) {
        couponDetail.drawId?.let { onRaffleCouponClick(if (couponDetail.drawStatus == "ACTIVE") RaffleListMapper.RaffleListType.ACTIVE.ordinal else RaffleListMapper.RaffleListType.PASSIVE.ordinal, it) }
    }
}
