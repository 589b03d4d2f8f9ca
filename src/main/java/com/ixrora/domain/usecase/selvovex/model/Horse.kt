/*
 * Gson model of one horse in a race, mapped from full JSON key names rather than short codes.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Callers must handle null finishOrder, ganyan, stablemate, isNotRunning and status.
 */
data class Horse(
    @SerializedName("finishOrder") val finishOrder: Int?,
    @SerializedName("ganyan") val ganyan: Double?,
    @SerializedName("horseName") val horseName: String,
    @SerializedName("stablemate") val stablemate: String?,
    @SerializedName("stablemateAgf") val stablemateAgf: String,
    @SerializedName("horseNumber") val horseNumber: Int,
    @SerializedName("isNotRunning") val isNotRunning: Boolean?,
    @SerializedName("status") val status: WinningStatus?
): Serializable
