/*
 * Takes no input and returns the PopularEventResponse from HomePageRepository.getPopularEvents;
 * the post-execution thread and the true flag go to ApiUseCase unchanged.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.home.model.PopularEventResponse
import javax.inject.Inject

class GetHomePopularEvents @Inject
constructor(postExecutionThread: PostExecutionThread,
            val homePageRepository: HomePageRepository) : ApiUseCase<PopularEventResponse, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): PopularEventResponse {
        return homePageRepository.getPopularEvents()
    }

}
