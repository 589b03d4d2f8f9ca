package com.ixrora.data.db.betslip

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixrora.data.db.AppDatabase
import com.ixrora.data.db.converter.IntTypeConverter

@Suppress("UNCHECKED_CAST")
class BetEventDao_Impl(database: AppDatabase) : BetEventDao {

    val database: RoomDatabase
    val couponInsertionAdapter: EntityInsertionAdapter<BetCacheCouponEntity>
    val eventInsertionAdapter: EntityInsertionAdapter<BetEventEntity>
    val converter = IntTypeConverter()
    val deleteAllEventsStatement: SharedSQLiteStatement
    val deleteAllCouponsStatement: SharedSQLiteStatement
    val deleteEventByIdStatement: SharedSQLiteStatement

    init {
        this.database = database
        this.couponInsertionAdapter = object : EntityInsertionAdapter<BetCacheCouponEntity>(database) {
            override fun b(): String {
                return "INSERT OR REPLACE INTO `BetSlipCouponEntity` (`couponId`,`multiplier`,`multiCouponCount`,`systemItems`) VALUES (?,?,?,?)"
            }

            override fun d(statement: SupportSQLiteStatement, value: BetCacheCouponEntity) {
                statement.o0(1, value.couponId.toLong())
                statement.o0(2, value.multiplier.toLong())
                statement.o0(3, value.multiCouponCount.toLong())
                val tmp = converter.toIntList(value.systemItems)
                if (tmp == null) {
                    statement.F0(4)
                } else {
                    statement.d0(4, tmp)
                }
            }
        }
        this.eventInsertionAdapter = object : EntityInsertionAdapter<BetEventEntity>(database) {
            override fun b(): String {
                return "INSERT OR REPLACE INTO `BetSlipEventEntity` (`eventId`,`eventColumnId`,`marketId`,`outComeNo`,`isBanker`) VALUES (?,?,?,?,?)"
            }

            override fun d(statement: SupportSQLiteStatement, value: BetEventEntity) {
                statement.o0(1, value.eventId)
                statement.o0(2, value.eventColumnId.toLong())
                statement.o0(3, value.marketId.toLong())
                statement.o0(4, value.outComeNo.toLong())
                statement.o0(5, (if (value.isBanker) 1 else 0).toLong())
            }
        }
        this.deleteAllEventsStatement = object : SharedSQLiteStatement(database) {
            override fun b(): String {
                return "DELETE FROM BetSlipEventEntity"
            }
        }
        this.deleteAllCouponsStatement = object : SharedSQLiteStatement(database) {
            override fun b(): String {
                return "DELETE FROM BetSlipCouponEntity"
            }
        }
        this.deleteEventByIdStatement = object : SharedSQLiteStatement(database) {
            override fun b(): String {
                return "DELETE FROM BetSlipEventEntity WHERE eventId = ?"
            }
        }
    }

    override fun insertCoupons(vararg coupons: BetCacheCouponEntity) {
        database.b()
        database.c()
        try {
            val _stmt = couponInsertionAdapter.a()
            try {
                for (_entity in coupons) {
                    couponInsertionAdapter.d(_stmt, _entity)
                    _stmt.Y()
                }
            } finally {
                couponInsertionAdapter.c(_stmt)
            }
            database.m()
        } finally {
            database.f()
        }
    }

    override fun insertEvents(vararg events: BetEventEntity) {
        database.b()
        database.c()
        try {
            val _stmt = eventInsertionAdapter.a()
            try {
                for (_entity in events) {
                    eventInsertionAdapter.d(_stmt, _entity)
                    _stmt.Y()
                }
            } finally {
                eventInsertionAdapter.c(_stmt)
            }
            database.m()
        } finally {
            database.f()
        }
    }

    override fun clearAll() {
        database.c()
        try {
            super.clearAll()
            database.m()
        } finally {
            database.f()
        }
    }

    override fun getCouponsWithEvents(): ArrayList<BetCacheCouponWithEvents> {
        val _sql = "SELECT * FROM BetSlipCouponEntity"
        val _statement = RoomSQLiteQuery.c(0, _sql)
        database.b()
        database.c()
        try {
            val _cursor = DBUtil.a(database, _statement, true)
            try {
                val _cursorIndexOfCouponId = CursorUtil.b(_cursor, "couponId")
                val _cursorIndexOfMultiplier = CursorUtil.b(_cursor, "multiplier")
                val _cursorIndexOfMultiCouponCount = CursorUtil.b(_cursor, "multiCouponCount")
                val _cursorIndexOfSystemItems = CursorUtil.b(_cursor, "systemItems")
                val _collectionBetEventList = LongSparseArray<ArrayList<BetEventEntity>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getLong(_cursorIndexOfCouponId)
                    var _tmpBetEventList: ArrayList<BetEventEntity>? = _collectionBetEventList.f(_tmpKey, null)
                    if (_tmpBetEventList == null) {
                        _tmpBetEventList = arrayListOf()
                        _collectionBetEventList.i(_tmpKey, _tmpBetEventList)
                    }
                }
                _cursor.moveToPosition(-1)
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
                    _tmpBetEventListCollection = _collectionBetEventList.f(_tmpKey_1, null) ?: arrayListOf()
                    _item = BetCacheCouponWithEvents(_tmpCoupon!!, _tmpBetEventListCollection)
                    _result.add(_item)
                }
                database.m()
                return _result
            } finally {
                _cursor.close()
                _statement.d()
            }
        } finally {
            database.f()
        }
    }

    override fun deleteAllEvents() {
        database.b()
        val _stmt = deleteAllEventsStatement.a()
        database.c()
        try {
            _stmt.H()
            database.m()
        } finally {
            database.f()
            deleteAllEventsStatement.c(_stmt)
        }
    }

    override fun deleteAllCoupons() {
        database.b()
        val _stmt = deleteAllCouponsStatement.a()
        database.c()
        try {
            _stmt.H()
            database.m()
        } finally {
            database.f()
            deleteAllCouponsStatement.c(_stmt)
        }
    }

    override fun deleteEventById(eventId: Long) {
        database.b()
        val _stmt = deleteEventByIdStatement.a()
        _stmt.o0(1, eventId)
        database.c()
        try {
            _stmt.H()
            database.m()
        } finally {
            database.f()
            deleteEventByIdStatement.c(_stmt)
        }
    }

    fun __fetchRelationshipBetSlipEventEntityAscomIxroraDataDbBetslipBetEventEntity(_map: LongSparseArray<ArrayList<BetEventEntity>>) {
        if (_map.k() == 0) {
            return
        }
        // Large key sets are looked up in batches of 999 bind arguments.
        if (_map.k() > 999) {
            var _tmpInnerMap = LongSparseArray<java.util.ArrayList<BetEventEntity>>(999)
            var _mapIndex = 0
            var _tmpIndex = 0
            val _limit = _map.k()
            while (_mapIndex < _limit) {
                _tmpInnerMap.i(_map.h(_mapIndex), _map.l(_mapIndex))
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
        _stringBuilder.append("SELECT `eventId`,`eventColumnId`,`marketId`,`outComeNo`,`isBanker` FROM `BetSlipEventEntity` WHERE `eventColumnId` IN (")
        val _inputSize = _map.k()
        for (i in 0 until _inputSize) {
            _stringBuilder.append("?")
            if (i < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        var _argIndex = 1
        val _statement = RoomSQLiteQuery.c(_inputSize + 0, _stringBuilder.toString())
        val _limit_1 = _map.k()
        for (i in 0 until _limit_1) {
            _statement.o0(_argIndex, _map.h(i))
            _argIndex++
        }
        val _cursor = DBUtil.a(database, _statement, false)
        try {
            val _itemKeyIndex = CursorUtil.a(_cursor, "eventColumnId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation = _map.f(_tmpKey, null)
                if (_tmpRelation != null) {
                    val _item_1: BetEventEntity
                    _item_1 = BetEventEntity(_cursor.getLong(0), _cursor.getInt(1), _cursor.getInt(2), _cursor.getInt(3), _cursor.getInt(4) != 0)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
