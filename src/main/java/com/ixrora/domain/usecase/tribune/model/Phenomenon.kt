/*
 * Three point totals for all time, the last week and the last month, nested in IxroraUserStats.
 * They are typed as String, so arithmetic needs parsing first.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Phenomenon(
    @SerializedName("allTimePoint") private val allTimePoint: String,
    @SerializedName("lastOneWeekPoint") private val lastOneWeekPoint: String,
    @SerializedName("lastOneMonthPoint") private val lastOneMonthPoint: String
) : Serializable
