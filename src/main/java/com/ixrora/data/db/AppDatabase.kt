/*
 * Declares the Room database (schema version 1) over the bet-slip coupon and event tables and the
 * CMS cache table. It exposes one DAO per area. The entity and DAO types are the ones imported
 * from the betslip and cms packages.
 */
package com.ixrora.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixrora.data.db.betslip.BetCacheCouponEntity
import com.ixrora.data.db.betslip.BetEventDao
import com.ixrora.data.db.betslip.BetEventEntity
import com.ixrora.data.db.cms.CmsCacheEntity
import com.ixrora.data.db.cms.CmsDao

@Database(entities = [BetCacheCouponEntity::class, BetEventEntity::class, CmsCacheEntity::class], version = 1)
@TypeConverters
abstract class AppDatabase : RoomDatabase() {
    abstract fun cmsDao(): CmsDao
    abstract fun betEventDao(): BetEventDao

    companion object
}
