/*
 * Adds a single subscribe flag to the fields inherited from BaseResponse.
 */
package com.ixrora.domain.usecase.writersbet.model.detail

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class WriterSubscriptionInfoResponse(
    @SerializedName("subscribe") val subscribe: Boolean
) : BaseResponse()
