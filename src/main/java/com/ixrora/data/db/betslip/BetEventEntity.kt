/*
 * Maps one BetSlipEventEntity row, keyed by eventId. eventColumnId links the event to the coupon
 * with the same couponId.
 */
package com.ixrora.data.db.betslip

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BetSlipEventEntity")
data class BetEventEntity(
    @PrimaryKey
    val eventId: Long,
    @ColumnInfo
    val eventColumnId: Int,
    @ColumnInfo
    val marketId: Int,
    @ColumnInfo
    val outComeNo: Int,
    val isBanker: Boolean
)
