/*
 * Gson fills a response whose drawInfoVOs list holds DrawInfoVO entries, and here error is a
 * String rather than DrawInfoVO's Any.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class DrawInformationModel(
	@SerializedName("drawInfoVOs")
	val drawInfoVOs: List<DrawInfoVO>,
	@SerializedName("error")
	val error: String,
	@SerializedName("gcNo")
	val gcNo: Int,
	@SerializedName("id")
	val id: Int,
	@SerializedName("insertDate")
	val insertDate: String
)
