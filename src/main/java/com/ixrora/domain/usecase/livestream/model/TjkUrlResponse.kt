/*
 * Carries a single url string next to the shared BaseResponse fields.
 */
package com.ixrora.domain.usecase.livestream.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TjkUrlResponse(
    @SerializedName("url") val url: String
) : BaseResponse()
