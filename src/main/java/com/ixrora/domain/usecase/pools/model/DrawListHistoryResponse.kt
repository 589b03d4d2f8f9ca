/*
 * Gson fills an offset value together with its list of DrawHistoryDetail rows.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class DrawListHistoryResponse(
	@SerializedName("offset")
	val offset: Int,
	@SerializedName("list")
	val list: List<DrawHistoryDetail>
)
