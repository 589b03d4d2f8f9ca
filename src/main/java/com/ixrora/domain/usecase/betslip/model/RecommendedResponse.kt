/*
 * Wraps one RecommendedBody read from the JSON key "body", extending BaseResponse.
 */
package com.ixrora.domain.usecase.betslip.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class RecommendedResponse(@SerializedName("body") val body: RecommendedBody) : BaseResponse()
