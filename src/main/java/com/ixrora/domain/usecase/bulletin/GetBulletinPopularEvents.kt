/*
 * Fetches popular events for a tab and bulletin type as an ApiUseCase. run passes both Int values
 * from Params to BulletinRepository.getPopularEvents in the same order.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.BulletinSpecialEventsResponse
import javax.inject.Inject

class GetBulletinPopularEvents @Inject constructor(
    mBulletinRepository: BulletinRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BulletinSpecialEventsResponse, GetBulletinPopularEvents.Params>(postExecutionThread, true) {

    private val bulletinRepository = mBulletinRepository

    /**
     * The result is not filtered or mapped here, so what the repository returns is what callers
     * receive.
     */
    override fun run(params: Params): BulletinSpecialEventsResponse =
        bulletinRepository.getPopularEvents(params.tabType, params.bulletinType)

    data class Params(
        val tabType: Int,
        val bulletinType: Int
    ) {
        companion object
    }
}
