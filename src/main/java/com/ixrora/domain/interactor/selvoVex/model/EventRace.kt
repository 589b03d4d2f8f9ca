/*
 * Gson-mapped race entry inside CardEvent, keyed by raceNo, carrying horse-level AGF data plus
 * four bet-type lists that share the BetProbableWinnerEvent shape.
 */
package com.ixrora.domain.interactor.selvoVex.model

import com.google.gson.annotations.SerializedName

data class EventRace(
        @SerializedName("eventChangeStatusEnum") val eventChangeStatusEnum: String,
        @SerializedName("raceNo") val raceNo: Int?,
        @SerializedName("eventHorseList") val eventHorseList: List<EventHorse>?,
        @SerializedName("winners") val winners: List<BetProbableWinnerEvent>?,
        @SerializedName("pairs") val pairs: List<BetProbableWinnerEvent>?,
        @SerializedName("orderedPairs") val orderedPairs: List<BetProbableWinnerEvent>?,
        @SerializedName("doubles") val doubles: List<BetProbableWinnerEvent>?,
        @SerializedName("sixPickOrder") val sixPickOrder: Int?
) {
}
