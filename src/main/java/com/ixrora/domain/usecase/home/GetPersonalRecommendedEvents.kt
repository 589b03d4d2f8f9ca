/*
 * Returns recommended events as a PersonalPopularEventResponse, the same type the popular and
 * trending use cases return, by passing the bulletin type and main-page flag from its Params to
 * HomePageRepository.getPersonalRecommendedEvents.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import javax.inject.Inject

class GetPersonalRecommendedEvents @Inject
constructor(postExecutionThread: PostExecutionThread,
            val homePageRepository: HomePageRepository) : ApiUseCase<PersonalPopularEventResponse, GetPersonalRecommendedEvents.Params>(postExecutionThread, true) {

    override fun run(params: Params): PersonalPopularEventResponse {
        return homePageRepository.getPersonalRecommendedEvents(params.bulletinType, params.mainPage)
    }

    // Unlike GetPersonalPopularEvents.Params, this has no tabType field.
    data class Params(val bulletinType: Int, val mainPage: Boolean)

}
