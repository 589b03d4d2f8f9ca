/*
 * Holds a stream response as a BaseResponse subtype. It carries a nullable authentication result
 * that Gson maps from the authenticationResult JSON key.
 */
package com.ixrora.domain.usecase.livestream.model.betradar

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthenticationResult
import com.google.gson.annotations.SerializedName

data class BetRadarStreamResponse(
    @SerializedName("authenticationResult") val authenticationResult: PerformAuthenticationResult?
) : BaseResponse()
