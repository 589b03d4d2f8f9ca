/*
 * Throwback coupon list rows; each subclass fixes its RowType, so callers can switch on rowType
 * before reading a header's date, an event's market or a footer's coupon.
 */
package com.ixrora.ui.throwbackcoupon.model

import com.ixrora.domain.usecase.throwbackcoupon.model.Market
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCoupon

/**
 * Sealed class for throwback coupon list rows.
 */

sealed class ThrowbackCouponItem(val rowType: RowType) {
    data class Header(val date: String, val system: String?) : ThrowbackCouponItem(RowType.ROW_HEADER)
    data class Event(val market: Market) : ThrowbackCouponItem(RowType.ROW_EVENT)
    data class Footer(val coupon: ThrowbackCoupon) : ThrowbackCouponItem(RowType.ROW_FOOTER)
}
