/*
 * Declares an empty Room DAO interface with no operations.
 */
package com.ixrora.data.db

import androidx.room.Dao

@Dao
interface BetEventDao
