package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneReadKVKKRequest
import javax.inject.Inject

class ReadKVKK @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ReadKVKK.Params, TribuneResponse<*>>(postExecutionThread, true) {

    override fun interact(params: Params): Observable<TribuneResponse<*>> {
        val json = TribuneReadKVKKRequest(params.version)
        return tribuneRepository.readKvkk(json)
    }

    data class Params(val version: Int) {
        companion object
    }
}
