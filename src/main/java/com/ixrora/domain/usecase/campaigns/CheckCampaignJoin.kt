/*
 * Wraps CampaignsRepository.checkCampaign as an ApiUseCase: the caller supplies Params holding a
 * campaign id, and run passes that id to the repository and returns its CheckCampaignResponse
 * unchanged.
 */
package com.ixrora.domain.usecase.campaigns

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.campaigns.model.CheckCampaignResponse

import javax.inject.Inject

class CheckCampaignJoin @Inject constructor(val campaignsRepository: CampaignsRepository,
                                            postExecutionThread: PostExecutionThread)
    : ApiUseCase<CheckCampaignResponse, CheckCampaignJoin.Params>(postExecutionThread, true) {

    /**
     * Any exception the repository throws leaves run as is; nothing here catches it.
     */
    override fun run(params: Params): CheckCampaignResponse {
        return campaignsRepository.checkCampaign(params.campaignId)
    }

    data class Params(val campaignId: Long) {
        companion object
    }
}
