package com.ixrora.ui.campaigns.list

import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse
import com.ixrora.ui.campaigns.list.model.CampaignItem
import com.ixrora.util.extensions.formatDuration
import com.ixrora.util.extensions.hasItems
import javax.inject.Inject

/**
 * The mapper class to convert data structures
 */
class CampaignItemMapper @Inject constructor() {

    companion object {
        const val defaultCount: Int = 0
    }

    /**
     * Builds the campaign items from the passed in response
     * @param activeCampaignsResponse contains the active campaigns
     * @param passiveCampaignsResponse contains campaigns that wont have a detail page
     */
    fun buildCampaignItems(activeCampaignsResponse: CampaignsResponse?,
                           passiveCampaignsResponse: CampaignsResponse?): ArrayList<CampaignItem> {
        val campaignItems = arrayListOf<CampaignItem>()

        val activeCampaigns = activeCampaignsResponse?.campaigns?.map {
            val remainingTime = if (it.remainingTimeMillis > defaultCount) it.remainingTimeMillis.formatDuration() else null
            CampaignItem.Campaigns(it, remainingTime ?: "00:00:00:00")
        }?.takeIf { it.hasItems() }

        activeCampaigns?.let {
            campaignItems.addAll(it)
        }

        val passiveCampaigns = passiveCampaignsResponse?.passiveCampaigns?.map {
            CampaignItem.Campaigns(it, isActive = false)
        }?.takeIf { it.hasItems() }

        passiveCampaigns?.let { passiveCampaigns ->
            campaignItems.add(CampaignItem.Title())
            campaignItems.addAll(passiveCampaigns)
        }

        return campaignItems
    }

}
