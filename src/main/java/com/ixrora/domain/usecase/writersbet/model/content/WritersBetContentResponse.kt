/*
 * Response body that adds a nullable list of writer entries to the fields inherited from
 * BaseResponse.
 */
package com.ixrora.domain.usecase.writersbet.model.content

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class WritersBetContentResponse(
    @SerializedName("items")
    val items: List<WriterBetItemInfo>?,
): BaseResponse()
