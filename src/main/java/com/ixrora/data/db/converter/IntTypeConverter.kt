/*
 * Room converters that store an Int list as JSON text, so [1, 2] becomes "[1,2]", and parse it
 * back with IntListTypeToken.
 */
package com.ixrora.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson

class IntTypeConverter {

    @TypeConverter
    fun toIntList(list: List<Int>): String = Gson().toJson(list)

    @TypeConverter
    fun getIntList(value: String): List<Int> = Gson().fromJson(value, IntListTypeToken().type)
}
