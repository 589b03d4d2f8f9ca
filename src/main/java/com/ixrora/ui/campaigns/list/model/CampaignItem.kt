/*
 * Models the campaigns list as title rows and campaign rows, each fixed to one RowType and
 * Serializable.
 */
package com.ixrora.ui.campaigns.list.model

import com.ixrora.domain.usecase.campaigns.model.Campaign
import java.io.Serializable

sealed class CampaignItem(
    val rowType: RowType
) : Serializable {
    data class Title(
        val title: String = ""
    ): CampaignItem(rowType = RowType.TITLE)
    /**
     * remainingTime is a var and can be updated in place, while campaign and isActive stay fixed.
     */
    data class Campaigns(
        val campaign: Campaign,
        var remainingTime: String = "00:00:00:00",
        val isActive: Boolean = true
    ): CampaignItem(rowType = RowType.CAMPAIGN)
}
