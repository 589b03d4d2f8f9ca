/*
 * Room DAO contract for inserting one CmsCacheEntity row and reading every stored row back.
 */
package com.ixrora.data.db.cms

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CmsDao {

    @Insert
    fun insert(configuration: CmsCacheEntity)

    @Query("SELECT * FROM CmsCacheEntity")
    fun getAll(): ArrayList<CmsCacheEntity>
}
