/*
 * Holds no data. Any two instances compare equal, and toString always reports a coupon and an
 * event list that are both null.
 */
package com.ixrora.data.db

class BetCacheCouponWithEvents {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BetCacheCouponWithEvents
    }

    // Hashing is not supported for this type.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "BetCacheCouponWithEvents(coupon=null, betEventList=null)"
    }
}
