/*
 * Lists coupon sections, each with a numeric type, a deeplink segment and the ordered
 * CouponStatusType tabs it shows.
 */
package com.ixrora.domain.usecase.coupons.model

enum class CouponsSectionType(val type: Int, val deeplink: String, val tabs: List<CouponStatusType>) {
    /**
     * Only SHORT_TERM has the rejected tab; HORSE_RACE also drops the saved tab.
     */
    SHORT_TERM (0, "iddaa", listOf(
        CouponStatusType.COUPON_PLAYED,
        CouponStatusType.COUPON_WON,
        CouponStatusType.COUPON_LOST,
        CouponStatusType.COUPON_SAVED,
        CouponStatusType.COUPON_REJECTED)),
    /**
     * type differs from declaration order here (SPORTOTO is 4, HORSE_RACE is 1), so ordinal and
     * type cannot be swapped.
     */
    SPORTOTO(4, "spor-toto", listOf(
        CouponStatusType.COUPON_PLAYED,
        CouponStatusType.COUPON_WON,
        CouponStatusType.COUPON_LOST,
        CouponStatusType.COUPON_SAVED)),
    HORSE_RACE(1, "at-yarişi", listOf(
        CouponStatusType.COUPON_PLAYED,
        CouponStatusType.COUPON_WON,
        CouponStatusType.COUPON_LOST));

    companion object
}
