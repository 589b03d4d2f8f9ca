package com.ixrora.ui.coupons

/**
 * Receives refresh requests for coupon screens.
 */
interface CouponsRefreshListener {
    fun requestRefresh()
}
