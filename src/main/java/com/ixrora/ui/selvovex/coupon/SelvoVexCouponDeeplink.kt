/*
 * Maps each coupon status to the deeplink path segment that opens its tab.
 */
package com.ixrora.ui.selvovex.coupon

import com.ixrora.domain.usecase.selvovex.model.CouponStatus

enum class SelvoVexCouponDeeplink(val couponStatus: CouponStatus, val deeplink: String) {
    PLAYED(CouponStatus.PLAYED, "devam-eden"),
    WON(CouponStatus.WON, "kazanan"),
    LOST(CouponStatus.LOST, "kaybeden"),
    SAVED(CouponStatus.SAVED, "kayitli")
}
