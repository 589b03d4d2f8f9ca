/*
 * Gson-mapped entry used by EventRace for its winners, pairs, orderedPairs and doubles lists.
 */
package com.ixrora.domain.interactor.selvoVex.model

import com.google.gson.annotations.SerializedName

data class BetProbableWinnerEvent(

    @SerializedName("eventChangeStatusEnum")
    val eventChangeStatusEnum: String,

    @SerializedName("horseName")
    val horseName: String?,

    @SerializedName("horses")
    val horses: String?,

    @SerializedName("winner")
    val winner: String?,

    @SerializedName("isRunning")
    val isRunning: Boolean?,

    @SerializedName("betType")
    val betType: String
) {

}
