/*
 * Declares Retrofit GET endpoints for passive and active campaigns, each with a public variant,
 * plus a join check by campaign id.
 */
package com.ixrora.data.repository.campaigns.remote

import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse
import com.ixrora.domain.usecase.campaigns.model.CheckCampaignResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CampaignsService {

    @GET(value = "campaigns/passives")
    fun getPassiveCampaigns(): CampaignsResponse

    @GET(value = "campaigns/active")
    fun getActiveCampaigns(): CampaignsResponse

    /**
     * The campaign id is sent as a query parameter, and no public variant of this check is
     * declared.
     */
    @GET(value = "campaigns/join/check")
    fun checkCampaign(@Query("campaignId") campaignId: Long): CheckCampaignResponse

    @GET(value = "campaigns/public/passives")
    fun getPublicPassiveCampaigns(): CampaignsResponse

    @GET(value = "campaigns/public/active")
    fun getPublicActiveCampaigns(): CampaignsResponse

}
