/*
 * Use case typed to take Params with one campaign id and to yield a CampaignDetailResponse; unlike
 * its siblings, its constructor takes no repository or PostExecutionThread.
 */
package com.ixrora.domain.usecase.campaigns

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.campaigns.model.CampaignDetailResponse

import javax.inject.Inject

class GetCampaignDetail @Inject
constructor() : ApiUseCase<CampaignDetailResponse, GetCampaignDetail.Params>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    override fun run(params: Params): CampaignDetailResponse {
        throw NullPointerException()
    }

    data class Params(val campaignId: Long) {
        companion object
    }
}
