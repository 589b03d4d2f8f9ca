package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetNotifications @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, GetNotifications.Params>(postExecutionThread, executeOnce = true) {

    data class Params(val count: Int = 20, val offset: String, val followings: Boolean) {
        companion object {
        }
    }

    override fun run(params: Params): Any {
        return repository.getNotifications(params.count, params.offset, params.followings)
    }
}
