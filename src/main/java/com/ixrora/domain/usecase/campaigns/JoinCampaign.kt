/*
 * Use case typed to take a campaign id plus a code string and to return a JoinCampaignResponse;
 * unlike CheckCampaignJoin, it has no repository dependency.
 */
package com.ixrora.domain.usecase.campaigns

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.campaigns.model.JoinCampaignResponse

import javax.inject.Inject

class JoinCampaign @Inject
constructor() : ApiUseCase<JoinCampaignResponse, JoinCampaign.Params>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    override fun run(params: Params): JoinCampaignResponse {
        throw NullPointerException()
    }

    data class Params(val campaignId: Long, val code: String) {
        companion object
    }
}
