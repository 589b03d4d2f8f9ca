/*
 * Carries both list kinds in one BaseResponse; when a JSON key is missing, its list is null, not
 * empty.
 */
package com.ixrora.domain.usecase.campaigns.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class CampaignsResponse(
    @SerializedName("campaigns")
    val campaigns: List<Campaign>?,
    @SerializedName("passiveCampaigns")
    val passiveCampaigns: List<Campaign>?): BaseResponse()
