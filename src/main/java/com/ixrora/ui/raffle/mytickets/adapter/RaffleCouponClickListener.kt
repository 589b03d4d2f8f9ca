package com.ixrora.ui.raffle.mytickets.adapter

interface RaffleCouponClickListener {

    fun onCouponClicked(couponId: String)

    fun onBarcodeClicked(position: Int, barcode: String)
}
