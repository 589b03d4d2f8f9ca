/*
 * Declares the bet-slip persistence operations. There are batch inserts that overwrite rows with
 * an existing primary key, a read that loads each coupon with its related events, and deletes for
 * all rows or for one event. clearAll runs both table deletes inside one transaction, coupons
 * first.
 */
package com.ixrora.data.db.betslip

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BetEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoupons(vararg coupons: BetCacheCouponEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvents(vararg events: BetEventEntity)

    @Transaction
    @Query("SELECT * FROM BetSlipCouponEntity")
    fun getCouponsWithEvents(): ArrayList<BetCacheCouponWithEvents>

    @Transaction
    fun clearAll() {
        deleteAllCoupons()
        deleteAllEvents()
    }

    @Query("DELETE FROM BetSlipCouponEntity")
    fun deleteAllCoupons()

    @Query("DELETE FROM BetSlipEventEntity")
    fun deleteAllEvents()

    @Query("DELETE FROM BetSlipEventEntity WHERE eventId = :eventId")
    fun deleteEventById(eventId: Long)
}
