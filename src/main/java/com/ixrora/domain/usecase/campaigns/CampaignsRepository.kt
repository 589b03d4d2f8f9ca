/*
 * Contract that the campaign use cases call from their run methods to fetch campaign lists and
 * check one campaign's join state.
 */
package com.ixrora.domain.usecase.campaigns

import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse
import com.ixrora.domain.usecase.campaigns.model.CheckCampaignResponse

interface CampaignsRepository {
    fun getPassiveCampaigns(): CampaignsResponse
    fun getCampaigns(): CampaignsResponse
    fun checkCampaign(campaignId: Long): CheckCampaignResponse
}
