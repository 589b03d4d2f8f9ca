/*
 * Use case that returns the repository's campaign list through getCampaigns; it needs no input, so
 * its parameter type is the nullable Void?.
 */
package com.ixrora.domain.usecase.campaigns

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse

import javax.inject.Inject

class GetCampaigns @Inject constructor(val campaignsRepository: CampaignsRepository,
                                       postExecutionThread: PostExecutionThread)
    : ApiUseCase<CampaignsResponse, Void?>(postExecutionThread, true) {

    /**
     * params is never read, and null is the only value a Void? can hold.
     */
    override fun run(params: Void?): CampaignsResponse {
        return campaignsRepository.getCampaigns()
    }
}
