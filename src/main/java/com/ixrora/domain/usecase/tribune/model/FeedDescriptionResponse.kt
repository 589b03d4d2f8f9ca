/*
 * Response to a feed description call: a result flag added to whatever BaseResponse carries.
 */
package com.ixrora.domain.usecase.tribune.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class FeedDescriptionResponse(
    @SerializedName("result") private val result: Boolean
) : BaseResponse()
