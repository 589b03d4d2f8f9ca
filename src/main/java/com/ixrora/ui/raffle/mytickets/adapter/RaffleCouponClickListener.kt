package com.ixrora.ui.raffle.mytickets.adapter

interface RaffleCouponClickListener {

    fun onCouponClicked(couponId: String)

    fun onBarcodeClicked(position: Int, barcode: String)

    // The forms the click dispatcher calls: a coupon row opens its detail, a coupon's draw opens the raffle
    fun onCouponClick(couponId: String) = onCouponClicked(couponId)

    fun onRaffleCouponClick(raffleType: Int, drawId: String) = onBarcodeClicked(raffleType, drawId)
}
