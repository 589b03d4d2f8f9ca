/*
 * Gson-mapped per-horse AGF data inside EventRace, where only the status field is declared
 * non-null.
 */
package com.ixrora.domain.interactor.selvoVex.model

import com.google.gson.annotations.SerializedName

data class EventHorse(

    @SerializedName("eventChangeStatusEnum")
    val eventChangeStatusEnum: String,

    @SerializedName("horseNo")
    val horseNo: Int?,

    @SerializedName("agf")
    val agf: String?,

    @SerializedName("stablemateAgf")
    val stablemateAgf: String?,

    @SerializedName("agfRank")
    val agfRank: Int?,

    @SerializedName("isRunning")
    val isRunning: Boolean?
) {

}
