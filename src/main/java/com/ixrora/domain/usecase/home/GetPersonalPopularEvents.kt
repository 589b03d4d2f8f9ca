/*
 * Forwards a tab type, a bulletin type and a main-page flag from its Params to
 * HomePageRepository.getPersonalPopularEvents, and returns the PersonalPopularEventResponse it
 * gets back, with no checks on the values.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import javax.inject.Inject

class GetPersonalPopularEvents @Inject
constructor(postExecutionThread: PostExecutionThread,
            val homePageRepository: HomePageRepository) : ApiUseCase<PersonalPopularEventResponse, GetPersonalPopularEvents.Params>(postExecutionThread, true) {

    override fun run(params: Params): PersonalPopularEventResponse {
        return homePageRepository.getPersonalPopularEvents(params.tabType, params.bulletinType, params.mainPage)
    }

    // tabType and bulletinType are plain Ints passed through as given, and mainPage reaches the
    // repository as is.
    data class Params(val tabType: Int, val bulletinType: Int, val mainPage: Boolean)

}
