/*
 * Sends the MakeQuavoZoScratchRequest held in Params to QuavoZoRepository.makeScratch and returns
 * its MakeQuavoZoScratchResponse untouched; the postExecutionThread is used only by the ApiUseCase
 * base class.
 */
package com.ixrora.domain.usecase.quavoZo

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchResponse
import javax.inject.Inject

class MakeQuavoZoScratch @Inject
constructor(
    private val quavoZoRepository: QuavoZoRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<MakeQuavoZoScratchResponse, MakeQuavoZoScratch.Params>(postExecutionThread, true) {

    override fun run(params: Params): MakeQuavoZoScratchResponse {
        return quavoZoRepository.makeScratch(params.makeQuavoZoScratchRequest)
    }

    // The empty companion object lets other code declare extension functions on Params.Companion.
    data class Params(val makeQuavoZoScratchRequest: MakeQuavoZoScratchRequest) {
        companion object
    }
}
