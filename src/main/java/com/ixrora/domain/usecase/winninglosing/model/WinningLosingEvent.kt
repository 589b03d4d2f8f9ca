/*
 * Gson model of one result entry; every field is nullable, so a missing JSON key leaves it null,
 * and status is also null when its text matches no WinningStatus constant.
 */
package com.ixrora.domain.usecase.winninglosing.model

import com.google.gson.annotations.SerializedName

data class WinningLosingEvent(

    @SerializedName("eventId")
    val eventId: Long?,

    @SerializedName("marketId")
    val marketId: Int?,

    @SerializedName("outcomeNo")
    val outcomeNo: Int?,

    @SerializedName("score")
    val score: String?,

	@SerializedName("currentScoreDisplay")
	val currentScoreDisplay: String?,

    @SerializedName("status")
    val status: WinningStatus?
)
