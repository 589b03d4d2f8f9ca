/*
 * Lists the avatars of a team by passing the team name from Params to the repository's getAvatars
 * and returning its response.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneAvatarsResponse

class GetTribuneAvatars @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneAvatarsResponse, GetTribuneAvatars.Params>(postExecutionThread, true) {

    /**
     * teamName is non-null here, unlike the nullable field in GetTribuneAvatar's Params, so a team
     * must always be named.
     */
    data class Params(val teamName: String) {
        companion object
    }

    override fun run(params: Params): TribuneAvatarsResponse {
        return repository.getAvatars(params.teamName)
    }
}
