/*
 * Injectable use case that takes no input (Unit) and returns the esports SportCategoriesResponse
 * by delegating straight to HomePageRepository.getEsportCategories, handing the post-execution
 * thread and true to ApiUseCase unchanged.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.home.model.SportCategoriesResponse
import javax.inject.Inject

class GetEsportCategories @Inject
constructor(postExecutionThread: PostExecutionThread,
            val homePageRepository: HomePageRepository) : ApiUseCase<SportCategoriesResponse, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): SportCategoriesResponse {
        return homePageRepository.getEsportCategories()
    }

}
