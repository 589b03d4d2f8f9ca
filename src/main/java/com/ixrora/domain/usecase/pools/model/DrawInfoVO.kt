/*
 * Gson fills one draw-information entry, which DrawInformationModel lists in drawInfoVOs, holding
 * the raw drawInfoXML text next to its already parsed DrawInfoXMLParsed form.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

/**
 * drawInfo and error are typed Any, so Gson builds them from whatever JSON shape arrives, such as
 * maps, lists, strings or doubles, and callers must cast before use.
 */
data class DrawInfoVO(
	@SerializedName("creationTime")
	val creationTime: String,
	@SerializedName("date")
	val date: String,
	@SerializedName("drawId")
	val drawId: Int,
	@SerializedName("drawInfo")
	val drawInfo: Any,
	@SerializedName("drawInfoXML")
	val drawInfoXML: String,
	@SerializedName("drawInfoXMLParsed")
	val drawInfoXMLParsed: DrawInfoXMLParsed,
	@SerializedName("error")
	val error: Any,
	@SerializedName("id")
	val id: Int,
	@SerializedName("insertDate")
	val insertDate: String,
	@SerializedName("weekNumber")
	val weekNumber: Int,
	@SerializedName("weekNumberText")
	val weekNumberText: String,
	@SerializedName("sellStartDate")
	val sellStartDate: String,
	@SerializedName("sellStopDate")
	val sellStopDate: String
)
