/*
 * Fetches the popular markets for one event as an ApiUseCase. run hands the event id from Params
 * to BulletinRepository.getPopularMarkets and returns the response unchanged.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.BulletinPersonalMarketsResponse
import javax.inject.Inject

class GetBulletinPersonalPopularMarkets @Inject constructor(
    mBulletinRepository: BulletinRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BulletinPersonalMarketsResponse, GetBulletinPersonalPopularMarkets.Params>(postExecutionThread, true) {

    private val bulletinRepository = mBulletinRepository

    /**
     * Adds no caching or mapping, so any exception from the repository reaches ApiUseCase
     * unchanged.
     */
    override fun run(params: Params): BulletinPersonalMarketsResponse =
        bulletinRepository.getPopularMarkets(params.eventId)

    data class Params(
        val eventId: Long
    ) {
        companion object
    }
}
