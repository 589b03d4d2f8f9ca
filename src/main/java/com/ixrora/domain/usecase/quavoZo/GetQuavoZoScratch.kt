/*
 * Looks up scratch data by passing the QuavoZoScratchRequest held in Params to
 * QuavoZoRepository.fetchScratch and returning the result as is.
 */
package com.ixrora.domain.usecase.quavoZo

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchResponse
import javax.inject.Inject

class GetQuavoZoScratch @Inject
constructor(
    private val quavoZoRepository: QuavoZoRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<QuavoZoScratchResponse, GetQuavoZoScratch.Params>(postExecutionThread, true) {

    // Nothing is validated or mapped here, and run catches nothing, so any exception from the
    // repository propagates out of it.
    override fun run(params: Params): QuavoZoScratchResponse {
        return quavoZoRepository.fetchScratch(params.quavoZoScratchRequest)
    }

    data class Params(val quavoZoScratchRequest: QuavoZoScratchRequest) {
        companion object
    }
}
