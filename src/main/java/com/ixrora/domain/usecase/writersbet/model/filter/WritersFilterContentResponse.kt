/*
 * Gson model for a reply whose JSON items array maps to a nullable list of WriterBetItemInfo,
 * extending BaseResponse.
 */
package com.ixrora.domain.usecase.writersbet.model.filter

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.writersbet.model.content.WriterBetItemInfo
import com.google.gson.annotations.SerializedName

data class WritersFilterContentResponse(
    @SerializedName("items")
    val items: List<WriterBetItemInfo>?
) : BaseResponse()
