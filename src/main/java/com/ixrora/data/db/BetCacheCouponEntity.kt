/*
 * Declares a Room entity with no fields. Any two instances compare equal, and toString returns
 * fixed text naming coupon fields with zero or null values.
 */
package com.ixrora.data.db

import androidx.room.Entity

@Entity
class BetCacheCouponEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BetCacheCouponEntity
    }

    // Hashing is not supported for this type.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "BetCacheCouponEntity(couponId=0, multiplier=0, multiCouponCount=0, systemItems=null)"
    }
}
