/*
 * Lists the space coupon time-range filters, from yesterday to the last thirty days, each with a
 * position index, a key and a label key.
 */
package com.ixrora.ui.tribune.profile.base.model

enum class TribuneSpaceCouponFilterType(val index: Int, val key: String, val labelKey: String) {
    YESTERDAY(0, "DAY", "space_coupons_yesterday"),
    LAST_7_DAY(1, "WEEK", "space_coupons_last_seven_day"),
    LAST_30_DAY(2, "MONTH", "space_coupons_last_thirty_day");
    companion object {
        fun fromIndex(index: Int): TribuneSpaceCouponFilterType {
            // Any index with no matching entry, such as -1 or 3, falls back to YESTERDAY, the
            // first filter.
            return values().firstOrNull { it.index == index } ?: YESTERDAY
        }
    }
}
