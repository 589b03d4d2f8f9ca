/*
 * Gson fills one row of draw history, and DrawListHistoryResponse carries a list of these rows.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

/**
 * The four date fields stay raw strings, and only the two ids are numeric.
 */
data class DrawHistoryDetail(
	@SerializedName("drawId")
	val drawId: Int,
	@SerializedName("weekNumber")
	val weekNumber: Int,
	@SerializedName("weekText")
	val weekText: String,
	@SerializedName("date")
	val date: String,
	@SerializedName("sellBeginDate")
	val sellBeginDate: String,
	@SerializedName("sellEndDate")
	val sellEndDate: String
)
