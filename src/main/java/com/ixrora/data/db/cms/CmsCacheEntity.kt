/*
 * Room table row keyed by id, holding a version number and a string-to-string map.
 */
package com.ixrora.data.db.cms

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CmsCacheEntity(
    @PrimaryKey
    val id: Long,
    val version: Long,
    val data: HashMap<String, String>
)
