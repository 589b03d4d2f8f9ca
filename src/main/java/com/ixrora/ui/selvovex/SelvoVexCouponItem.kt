/*
 * Wraps a coupon with the status and the waiting title and description to display for it.
 */
package com.ixrora.ui.selvovex

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponStatus

data class SelvoVexCouponItem(val coupon: Coupon, val uiStatus: CouponStatus, val waitingText: String, val waitingDesc: String) {
    /**
     * Chosen from coupon.status, not uiStatus: NEED_INQUIRE or WAGER_TIMEOUT get the marigold box,
     * any other status the pale grey one.
     */
    val backgroundRes: Int = if (coupon.status in listOf(CouponStatus.NEED_INQUIRE, CouponStatus.WAGER_TIMEOUT)) R.drawable.box_marigold_four_top_radius6 else R.drawable.box_pale_grey_four_top_radius6
}
