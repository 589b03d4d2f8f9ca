/*
 * Fetches campaigns, choosing between the plain and the public endpoints by whether the user id
 * has a value. Checking a campaign always goes through the plain endpoint.
 */
package com.ixrora.data.repository.campaigns

import com.ixrora.data.repository.campaigns.remote.CampaignsRemote
import com.ixrora.domain.usecase.campaigns.CampaignsRepository
import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse
import com.ixrora.domain.usecase.campaigns.model.CheckCampaignResponse
import javax.inject.Inject

class CampaignsDataRepository @Inject constructor(
    private val campaignsRemote: CampaignsRemote
) : CampaignsRepository {
    /**
     * When the user id has no value, the public passive list is used, and the same rule picks
     * active campaigns below.
     */
    override fun getPassiveCampaigns(): CampaignsResponse =
        if (campaignsRemote.userID.hasValue) campaignsRemote.campaignsService.getPassiveCampaigns()
        else campaignsRemote.campaignsService.getPublicPassiveCampaigns()

    override fun getCampaigns(): CampaignsResponse =
        if (campaignsRemote.userID.hasValue) campaignsRemote.campaignsService.getActiveCampaigns()
        else campaignsRemote.campaignsService.getPublicActiveCampaigns()

    /**
     * The check call uses the non-public endpoint whatever the user id state.
     */
    override fun checkCampaign(campaignId: Long): CheckCampaignResponse = campaignsRemote.campaignsService.checkCampaign(campaignId)
}
