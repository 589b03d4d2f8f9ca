/*
 * Reports a version number to TribuneRepository.readKvkk and returns its BaseResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneReadKVKKRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class ReadKVKK @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, ReadKVKK.Params>(postExecutionThread, true) {

    override fun run(params: Params): BaseResponse {
        // The bare Int from Params is wrapped in a TribuneReadKVKKRequest, which is the form the
        // repository takes; for example, Params(3) sends TribuneReadKVKKRequest(3).
        val json = TribuneReadKVKKRequest(params.version)
        return tribuneRepository.readKvkk(json)
    }

    data class Params(val version: Int) {
        companion object
    }
}
