/*
 * Fetches trending events as a PersonalPopularEventResponse by passing only the bulletin type from
 * its Params to HomePageRepository.getPersonalTrendingEvents.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import javax.inject.Inject

class GetPersonalTrendingEvents @Inject
constructor(postExecutionThread: PostExecutionThread,
            val homePageRepository: HomePageRepository) : ApiUseCase<PersonalPopularEventResponse, GetPersonalTrendingEvents.Params>(postExecutionThread, true) {

    override fun run(params: Params): PersonalPopularEventResponse {
        return homePageRepository.getPersonalTrendingEvents(params.bulletinType)
    }

    // A data class even with one field, because run receives a single params object whose type is
    // ApiUseCase's second type argument.
    data class Params(val bulletinType: Int)

}
