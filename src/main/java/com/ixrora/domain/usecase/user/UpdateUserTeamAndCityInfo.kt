/*
 * Use case that passes a team-and-city update request straight to the user repository and returns
 * the repository's Completable, with the post-execution thread and a true flag given to the
 * ApiUseCase base.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UpdateTeamAndCityInfoRequest
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUserTeamAndCityInfo @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<UpdateTeamAndCityInfoRequest, Completable>(postExecutionThread, true) {

    override fun execute(input: UpdateTeamAndCityInfoRequest) = userRepository.updateTeamAndCityInfo(input)
}
