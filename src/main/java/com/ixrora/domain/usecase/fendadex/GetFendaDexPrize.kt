/*
 * Loads the prize state for one campaign by passing the campaign id from Params to the repository,
 * run inside the shared ApiUseCase base class. Params carries a Gson key, so it can be serialized
 * as campaignId.
 */
package com.ixrora.domain.usecase.fendadex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

class GetFendaDexPrize @Inject constructor(
    private val repository: FendaDexRepository,
    postExecutionThread: PostExecutionThread,
) : ApiUseCase<FendaDexResponse, GetFendaDexPrize.Params>(postExecutionThread, true) {
    data class Params(@SerializedName("campaignId") val campaignId: Long)

    /**
     * Blocking call; whatever the repository returns or throws goes straight to the caller of run.
     */
    override fun run(params: Params): FendaDexResponse = repository.fetchFendaDex(params.campaignId)
}
