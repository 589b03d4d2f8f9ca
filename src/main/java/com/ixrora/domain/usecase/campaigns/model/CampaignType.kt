/*
 * Independent of Campaign.Type, and no mapping between the two enums is declared here.
 */
package com.ixrora.domain.usecase.campaigns.model

enum class CampaignType {
    CODE_ENTRY,
    GET_CODE,
    ATTEND_CAMPAIGN,
    EMPTY;

    companion object
}
