/*
 * Room DAO implementation that stores CmsCacheEntity rows in SQLite, writing the data map as JSON
 * with Gson and parsing it back with StringToMapTypeToken. Inserts run inside a transaction
 * through an EntityInsertionAdapter whose statement is INSERT OR REPLACE, so a second row with an
 * existing id overwrites the first. Reads open a cursor, build one entity per row, then close the
 * cursor and release the pooled query in finally.
 */
package com.ixrora.data.db.cms

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixrora.data.db.AppDatabase
import com.ixrora.data.db.converter.MapTypeConverter
import com.ixrora.data.db.converter.StringToMapTypeToken
import com.google.gson.Gson

class CmsDao_Impl(database: AppDatabase) : CmsDao {
    val __db: RoomDatabase = database
    val insertionAdapter: EntityInsertionAdapter<CmsCacheEntity>
    val converter: MapTypeConverter = MapTypeConverter()

    init {
        // The adapter binds parameters 1 to 3 in the same order as the column list in its
        // statement.
        this.insertionAdapter = object : EntityInsertionAdapter<CmsCacheEntity>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `CmsCacheEntity` (`id`,`version`,`data`) VALUES (?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: CmsCacheEntity) {
                statement.bindLong(1, value.id.toLong())
                statement.bindLong(2, value.version)
                // The map is stored as JSON; a missing map is stored as an empty string
                val jsonString = if (value.data == null) "" else Gson().toJson(value.data)
                statement.bindString(3, jsonString)
            }
        }
    }

    override fun insert(configuration: CmsCacheEntity) {
        // Room rejects this blocking call inside a suspending transaction; the finally block ends
        // the transaction, which rolls back if setTransactionSuccessful was not reached.
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            this.insertionAdapter.insert(configuration)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun getAll(): ArrayList<CmsCacheEntity> {
        val sql: String = "SELECT * FROM CmsCacheEntity"
        // The zero argument count matches the query, which has no placeholders.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0)
        this.__db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false)
        return try {
            // Indexes are looked up once before the loop, and a missing column throws instead of
            // reading the wrong one.
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfVersion = getColumnIndexOrThrow(_cursor, "version")
            val _cursorIndexOfData = getColumnIndexOrThrow(_cursor, "data")

            // An empty table gives an empty list rather than null.
            val _result = arrayListOf<CmsCacheEntity>()
            while (_cursor.moveToNext()) {
                val _item: CmsCacheEntity

                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId).toLong()

                val _tmpVersion: Long
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion)

                val _tmpData: HashMap<String, String>
                val _tmp: String?
                _tmp = if (_cursor.isNull(_cursorIndexOfData)) null else _cursor.getString(_cursorIndexOfData)
                // Parses the stored JSON object text, so {"a":"b"} becomes a map with one entry.
                _tmpData = Gson().fromJson(_tmp, StringToMapTypeToken().type)
                _item = CmsCacheEntity(_tmpId, _tmpVersion, _tmpData)

                _result.add(_item)
            }
            _result as ArrayList<CmsCacheEntity>
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
