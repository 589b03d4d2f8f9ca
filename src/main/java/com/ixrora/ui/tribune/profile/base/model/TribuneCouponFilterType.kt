/*
 * Lists the coupon time-range filters, each with a position index, a key and a label key, and maps
 * a position back to a filter.
 */
package com.ixrora.ui.tribune.profile.base.model

enum class TribuneCouponFilterType(val index: Int, val key: String, val labelKey: String) {
    WEEK(0,"WEEK","coupons_last_seven_days"),
    ONE_MONTH(1,"MONTH","coupons_last_one_month"),
    FOUR_MONTH(2,"FOUR_MONTH","coupons_last_four_months");
    companion object {
        fun fromIndex(index: Int): TribuneCouponFilterType {
            // Any index with no matching entry, such as -1 or 3, falls back to WEEK.
            return values().firstOrNull { it.index == index } ?: WEEK
        }
    }
}
