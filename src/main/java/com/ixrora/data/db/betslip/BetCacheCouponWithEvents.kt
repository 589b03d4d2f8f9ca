/*
 * Pairs one coupon with every event whose eventColumnId equals its couponId, as loaded through
 * Room's @Relation.
 */
package com.ixrora.data.db.betslip

import androidx.room.Embedded
import androidx.room.Relation

data class BetCacheCouponWithEvents(
    @Embedded val coupon: BetCacheCouponEntity,
    @Relation(parentColumn = "couponId", entityColumn = "eventColumnId")
    val betEventList: List<BetEventEntity>
)
