/*
 * Gson fills one draw record from JSON, nesting lists of Dividend, Event and Win objects alongside
 * the draw's own fields.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

/**
 * All dates, the accumulated week count and the expected win amount arrive as unparsed strings.
 */
data class Draw(
	@SerializedName("accumulatedWeeks")
	val accumulatedWeeks: String,
	@SerializedName("date")
	val date: String,
	@SerializedName("dividends")
	val dividends: List<Dividend>,
	@SerializedName("event")
	val event: List<Event>,
	@SerializedName("nextDrawExpectedWin")
	val nextDrawExpectedWin: String,
	@SerializedName("sellStartDate")
	val sellStartDate: String,
	@SerializedName("sellStopDate")
	val sellStopDate: String,
	@SerializedName("wins")
	val wins: List<Win>
)
