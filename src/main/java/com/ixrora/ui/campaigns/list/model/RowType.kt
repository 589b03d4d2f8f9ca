/*
 * Names the two row kinds that CampaignItem subclasses pass to their base.
 */
package com.ixrora.ui.campaigns.list.model

enum class RowType {
    CAMPAIGN, TITLE
}
