/*
 * Fetches recommended markets as an ApiUseCase. Params wraps a ready-built
 * RecommendedEventIdRequest, and run hands it to BulletinRepository.getRecommendedMarkets as the
 * request body.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.RecommendedEventIdRequest
import com.ixrora.domain.usecase.bulletin.model.response.BulletinPersonalMarketsResponse
import javax.inject.Inject

class GetBulletinRecommendedMarkets @Inject constructor(
    mBulletinRepository: BulletinRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BulletinPersonalMarketsResponse, GetBulletinRecommendedMarkets.Params>(postExecutionThread, true) {

    private val bulletinRepository = mBulletinRepository

    /**
     * The request is forwarded as is, so building its event ids is left to whoever creates Params.
     */
    override fun run(params: Params): BulletinPersonalMarketsResponse =
        bulletinRepository.getRecommendedMarkets(params.eventIds)

    data class Params(val eventIds: RecommendedEventIdRequest) {
        companion object
    }
}
