/*
 * Models the Perform stream reply. Only launchInformation is public, so callers reach stream URLs
 * through its launcher list, while the session token and meta stay private.
 */
package com.ixrora.domain.usecase.livestream.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class PerformStreamResponse(
    @SerializedName("sessionToken") private val sessionToken: String,
    @SerializedName("meta") private val meta: MetaModel,
    @SerializedName("launchInfo") val launchInformation: LaunchInformation
) : BaseResponse()
