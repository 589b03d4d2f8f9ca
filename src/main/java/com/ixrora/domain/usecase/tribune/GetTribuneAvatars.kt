package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetTribuneAvatars @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, GetTribuneAvatars.Params>(postExecutionThread, executeOnce = true) {

    data class Params(val teamName: String) {
        companion object
    }

    override fun run(params: Params): Any {
        return repository.getAvatars(params.teamName)
    }
}
