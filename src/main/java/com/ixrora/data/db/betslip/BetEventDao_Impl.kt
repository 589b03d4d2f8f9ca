/*
 * Implements the bet-slip DAO directly on Room's runtime classes. Coupon and event rows are
 * written through two INSERT OR REPLACE adapters and removed through three reusable shared delete
 * statements. Every method that overrides the DAO wraps its SQL in a database transaction, so each
 * batch commits or rolls back as one. The read path scans the coupon rows twice, and a relation
 * query between the scans fills one event list per couponId. One IntTypeConverter instance is
 * shared by coupon writes and reads to turn systemItems into a string column and back.
 */
package com.ixrora.data.db.betslip

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixrora.data.db.AppDatabase
import com.ixrora.data.db.converter.IntTypeConverter

@Suppress("UNCHECKED_CAST")
class BetEventDao_Impl(database: AppDatabase) : BetEventDao {

    val database: RoomDatabase
    val couponInsertionAdapter: EntityInsertionAdapter<BetCacheCouponEntity>
    val eventInsertionAdapter: EntityInsertionAdapter<BetEventEntity>
    /**
     * Used by both the coupon adapter and getCouponsWithEvents, so systemItems is written and read
     * with the same converter.
     */
    val converter = IntTypeConverter()
    /**
     * Shared statements are compiled once and reused. Each delete method acquires one, runs it and
     * releases it afterwards.
     */
    val deleteAllEventsStatement: SharedSQLiteStatement
    val deleteAllCouponsStatement: SharedSQLiteStatement
    val deleteEventByIdStatement: SharedSQLiteStatement

    init {
        this.database = database
        // Bind positions 1 to 4 follow the column order in the INSERT text, so changing one means
        // changing the other. OR REPLACE makes a row with an existing couponId overwrite the
        // stored one.
        this.couponInsertionAdapter = object : EntityInsertionAdapter<BetCacheCouponEntity>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `BetSlipCouponEntity` (`couponId`,`multiplier`,`multiCouponCount`,`systemItems`) VALUES (?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: BetCacheCouponEntity) {
                statement.bindLong(1, value.couponId.toLong())
                statement.bindLong(2, value.multiplier.toLong())
                statement.bindLong(3, value.multiCouponCount.toLong())
                val tmp = converter.toIntList(value.systemItems)
                // A null from the converter is stored as SQL NULL instead of a string.
                if (tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, tmp)
                }
            }
        }
        this.eventInsertionAdapter = object : EntityInsertionAdapter<BetEventEntity>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `BetSlipEventEntity` (`eventId`,`eventColumnId`,`marketId`,`outComeNo`,`isBanker`) VALUES (?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: BetEventEntity) {
                statement.bindLong(1, value.eventId)
                statement.bindLong(2, value.eventColumnId.toLong())
                statement.bindLong(3, value.marketId.toLong())
                statement.bindLong(4, value.outComeNo.toLong())
                // isBanker is stored as 1 or 0, and the read path turns any non-zero value back
                // into true.
                statement.bindLong(5, (if (value.isBanker) 1 else 0).toLong())
            }
        }
        this.deleteAllEventsStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM BetSlipEventEntity"
            }
        }
        this.deleteAllCouponsStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM BetSlipCouponEntity"
            }
        }
        this.deleteEventByIdStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                // The single placeholder is rebound by deleteEventById on each call, because the
                // compiled statement is reused.
                return "DELETE FROM BetSlipEventEntity WHERE eventId = ?"
            }
        }
    }

    override fun insertCoupons(vararg coupons: BetCacheCouponEntity) {
        // Writes every vararg entity inside one transaction, so a failure part-way leaves none of
        // the batch stored. endTransaction in finally rolls back unless setTransactionSuccessful
        // was reached.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            couponInsertionAdapter.insert(coupons)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun insertEvents(vararg events: BetEventEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            eventInsertionAdapter.insert(events)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Calls the interface's default body, whose deleteAllCoupons and deleteAllEvents each open
     * their own transaction. Nesting both inside this outer transaction makes the two deletes
     * commit or roll back together.
     */
    override fun clearAll() {
        database.beginTransaction()
        try {
            super.clearAll()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Builds the result in two passes over one cursor. The first pass creates an empty event list
     * per distinct couponId. The related events are then loaded into those lists, and the second
     * pass builds one result item per coupon row.
     */
    override fun getCouponsWithEvents(): ArrayList<BetCacheCouponWithEvents> {
        val _sql = "SELECT * FROM BetSlipCouponEntity"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        // The transaction keeps the coupon scan and the later event query reading the same
        // database state.
        database.beginTransaction()
        try {
            val _cursor = query(database, _statement, true)
            try {
                val _cursorIndexOfCouponId = getColumnIndexOrThrow(_cursor, "couponId")
                val _cursorIndexOfMultiplier = getColumnIndexOrThrow(_cursor, "multiplier")
                val _cursorIndexOfMultiCouponCount = getColumnIndexOrThrow(_cursor, "multiCouponCount")
                val _cursorIndexOfSystemItems = getColumnIndexOrThrow(_cursor, "systemItems")
                val _collectionBetEventList = LongSparseArray<ArrayList<BetEventEntity>>()
                while (_cursor.moveToNext()) {
                    // couponId is read as a long because the relation map is keyed by long. Event
                    // rows are later matched to these keys by their eventColumnId.
                    val _tmpKey = _cursor.getLong(_cursorIndexOfCouponId)
                    var _tmpBetEventList: ArrayList<BetEventEntity>? = _collectionBetEventList.get(_tmpKey, null)
                    if (_tmpBetEventList == null) {
                        _tmpBetEventList = arrayListOf()
                        _collectionBetEventList.put(_tmpKey, _tmpBetEventList)
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again at
                // row 0.
                _cursor.moveToPosition(-1)
                // Fills the lists in place. The map still holds the same list objects, so the
                // second pass sees the loaded events.
                __fetchRelationshipBetSlipEventEntityAscomIxroraDataDbBetslipBetEventEntity(_collectionBetEventList)
                val _result: ArrayList<BetCacheCouponWithEvents> = ArrayList(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: BetCacheCouponWithEvents
                    val _tmpCoupon: BetCacheCouponEntity?
                    if (!(_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfMultiplier) && _cursor.isNull(_cursorIndexOfMultiCouponCount) && _cursor.isNull(_cursorIndexOfSystemItems))) {
                        _tmpCoupon = BetCacheCouponEntity(_cursor.getInt(_cursorIndexOfCouponId), _cursor.getInt(_cursorIndexOfMultiplier), _cursor.getInt(_cursorIndexOfMultiCouponCount), converter.getIntList((if (_cursor.isNull(_cursorIndexOfSystemItems)) null else _cursor.getString(_cursorIndexOfSystemItems))!!))
                    } else {
                        _tmpCoupon = null
                    }
                    val _tmpBetEventListCollection: ArrayList<BetEventEntity>
                    val _tmpKey_1 = _cursor.getLong(_cursorIndexOfCouponId)
                    // A coupon with no matching events keeps the empty list from the first pass,
                    // so betEventList is empty rather than missing. For example, couponId 7 with
                    // no event whose eventColumnId is 7 gets an empty list.
                    _tmpBetEventListCollection = _collectionBetEventList.get(_tmpKey_1, null) ?: arrayListOf()
                    _item = BetCacheCouponWithEvents(_tmpCoupon!!, _tmpBetEventListCollection)
                    _result.add(_item)
                }
                // Marked successful only after every row is built. An exception ends the
                // transaction without success.
                database.setTransactionSuccessful()
                return _result
            } finally {
                // The cursor and query are released here, before endTransaction runs in the outer
                // finally.
                _cursor.close()
                _statement.release()
            }
        } finally {
            database.endTransaction()
        }
    }

    override fun deleteAllEvents() {
        database.assertNotSuspendingTransaction()
        // Acquired before the transaction and released in finally after it ends, so the statement
        // returns for reuse even if the delete throws.
        val _stmt = deleteAllEventsStatement.acquire()
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteAllEventsStatement.release(_stmt)
        }
    }

    override fun deleteAllCoupons() {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteAllCouponsStatement.acquire()
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteAllCouponsStatement.release(_stmt)
        }
    }

    override fun deleteEventById(eventId: Long) {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteEventByIdStatement.acquire()
        // Bound before the transaction starts. Because eventId is the primary key, a call such as
        // eventId 42 removes at most one row.
        _stmt.bindLong(1, eventId)
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteEventByIdStatement.release(_stmt)
        }
    }

    /**
     * Appends to each list in _map every BetSlipEventEntity row whose eventColumnId equals that
     * list's key. It opens no transaction itself and runs inside the caller's.
     */
    fun __fetchRelationshipBetSlipEventEntityAscomIxroraDataDbBetslipBetEventEntity(_map: LongSparseArray<ArrayList<BetEventEntity>>) {
        if (_map.size() == 0) {
            return
        }
        // Large key sets are looked up in batches of 999 bind arguments.
        if (_map.size() > 999) {
            // For example, 2500 keys run as sub-queries of 999, 999 and 502. Each sub-map holds
            // the same list objects as _map, so filling them fills the caller's lists.
            var _tmpInnerMap = LongSparseArray<java.util.ArrayList<BetEventEntity>>(999)
            var _mapIndex = 0
            var _tmpIndex = 0
            val _limit = _map.size()
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    __fetchRelationshipBetSlipEventEntityAscomIxroraDataDbBetslipBetEventEntity(_tmpInnerMap)
                    _tmpInnerMap = LongSparseArray(999)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipBetSlipEventEntityAscomIxroraDataDbBetslipBetEventEntity(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        // There is one placeholder per key: three keys give IN (?,?,?), and the loop below binds
        // the keys at positions 1 to 3.
        _stringBuilder.append("SELECT `eventId`,`eventColumnId`,`marketId`,`outComeNo`,`isBanker` FROM `BetSlipEventEntity` WHERE `eventColumnId` IN (")
        val _inputSize = _map.size()
        for (i in 0 until _inputSize) {
            _stringBuilder.append("?")
            if (i < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        var _argIndex = 1
        val _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0)
        val _limit_1 = _map.size()
        for (i in 0 until _limit_1) {
            _statement.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        val _cursor = query(database, _statement, false)
        try {
            val _itemKeyIndex = getColumnIndex(_cursor, "eventColumnId")
            // Without the key column no row can be matched, so the lists are left unchanged and
            // the cursor is still closed in finally.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation = _map.get(_tmpKey, null)
                // Only rows whose key is in this batch's map are added.
                if (_tmpRelation != null) {
                    val _item_1: BetEventEntity
                    // Columns are read by fixed positions 0 to 4, which match the SELECT column
                    // order rather than being looked up by name.
                    _item_1 = BetEventEntity(_cursor.getLong(0), _cursor.getInt(1), _cursor.getInt(2), _cursor.getInt(3), _cursor.getInt(4) != 0)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
