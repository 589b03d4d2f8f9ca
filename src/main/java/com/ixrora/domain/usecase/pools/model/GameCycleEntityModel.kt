/*
 * Holds one game cycle read by Gson: its event list, stake limits, dates and cycle number, with
 * firstFifteenEvents exposing the opening slice of events.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class GameCycleEntityModel(
    @SerializedName("drawDate")
    val sportsBookWeek: String?,
    @SerializedName("eventVOs")
    val eventVOs: List<PoolsEvent>,
    @SerializedName("payinEndDate")
    val sportsBookEndDate: String?,
    @SerializedName("minAmount")
    val minAmount: Double = 0.5,
    @SerializedName("maxColumnSize")
    val maxColumnSize: Int = 2000,
    @SerializedName("weekNumberText")
    val weekNumberText: String,
    @SerializedName("drawDateFormatted")
    val drawDateFormatted: String,
    @SerializedName("gcNo")
    val gcNo: Int
) {
    /**
     * Returns a view of the first 15 entries of eventVOs rather than a copy; a list shorter than
     * 15 makes subList throw IndexOutOfBoundsException.
     */
    val firstFifteenEvents: List<PoolsEvent>
        get() = eventVOs.subList(0, 15)

    companion object
}
