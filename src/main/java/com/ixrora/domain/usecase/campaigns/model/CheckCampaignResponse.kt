/*
 * Result type of CheckCampaignJoin; joinInfo is null when the JSON omits that key.
 */
package com.ixrora.domain.usecase.campaigns.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class CheckCampaignResponse(
    @SerializedName("joinInfo")
    val joinInfo: JoinInfo?): BaseResponse()
