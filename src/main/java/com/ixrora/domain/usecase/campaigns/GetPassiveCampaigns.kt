/*
 * Use case that returns the repository's passive campaign response. Unlike GetCampaigns, its
 * parameter type is Unit, so callers pass Unit rather than null.
 */
package com.ixrora.domain.usecase.campaigns

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse

import javax.inject.Inject

class GetPassiveCampaigns @Inject constructor(val campaignsRepository: CampaignsRepository,
                                              postExecutionThread: PostExecutionThread)
    : ApiUseCase<CampaignsResponse, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): CampaignsResponse {
        return campaignsRepository.getPassiveCampaigns()
    }
}
