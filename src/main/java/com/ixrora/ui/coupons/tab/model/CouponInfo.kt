/*
 * Holds one coupon's id, status, name and cancel details, with every field defaulted.
 */
package com.ixrora.ui.coupons.tab.model

data class CouponInfo(
    val position: Int = 0,
    val couponId: String? = null,
    val couponStatus: String? = null,
    val couponName: String? = null,
    val isCancellable: Boolean = false,
    val cancelCouponCount: Int = 0
)
