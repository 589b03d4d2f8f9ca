package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetTribuneCoupon @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, String>(postExecutionThread, executeOnce = true) {

    override fun run(params: String): Any = repository.getFeedDetail(params)
}
