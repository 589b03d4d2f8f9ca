/*
 * Maps one row of the BetSlipCouponEntity table, keyed by couponId. systemItems is stored in a
 * single column through the IntTypeConverter.
 */
package com.ixrora.data.db.betslip

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BetSlipCouponEntity")
data class BetCacheCouponEntity(
    @PrimaryKey
    val couponId: Int,
    val multiplier: Int,
    val multiCouponCount: Int,
    val systemItems: List<Int>
)
