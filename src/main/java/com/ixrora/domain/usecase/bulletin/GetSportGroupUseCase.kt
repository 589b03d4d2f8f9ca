/*
 * Fetches a sport group as an ApiUseCase and may return null.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew
import javax.inject.Inject

class GetSportGroupUseCase @Inject constructor(
        repository: BulletinRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<SportGroupResponseNew?, GetSportGroupUseCase.Params>(postExecutionThread, true) {

    private val bulletinRepository = repository

    /**
     * Arguments are passed by position: Params.bulletinType becomes tabType, sportType becomes
     * bulletinType, and isCache becomes filterHideBlockedEvents.
     */
    override fun run(params: Params): SportGroupResponseNew? =
            bulletinRepository.getSportGroup(params.bulletinType, params.sportType, params.isCache)

    data class Params(val sportType: Int, val bulletinType: Int, val isCache : Boolean)
}
