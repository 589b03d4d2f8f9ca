/*
 * Fetches market info through ApiUseCase, packing the repository's two Int arguments into Params.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.cms.model.MarketInfoResponse
import javax.inject.Inject

class GetMarketInfo @Inject constructor(
    private val cmsRepository: CmsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<MarketInfoResponse, GetMarketInfo.Params>(postExecutionThread, true) {

    override fun run(input: Params): MarketInfoResponse {
        return cmsRepository.getMarketInfo(input.id, input.subId)
    }

    /**
     * Params.id becomes the repository's marketId argument, and subId passes through under the
     * same name. Swapping them would compile silently.
     */
    data class Params(
            val id: Int,
            val subId: Int
    )
}
