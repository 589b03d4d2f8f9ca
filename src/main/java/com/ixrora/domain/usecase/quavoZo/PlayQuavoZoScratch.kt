/*
 * Sends the PlayQuavoZoScratchRequest held in Params to QuavoZoRepository.playScratch and returns
 * its PlayQuavoZoScratchResponse untouched; the postExecutionThread is used only by the ApiUseCase
 * base class.
 */
package com.ixrora.domain.usecase.quavoZo

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchResponse
import javax.inject.Inject

class PlayQuavoZoScratch @Inject
constructor(
    private val quavoZoRepository: QuavoZoRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PlayQuavoZoScratchResponse, PlayQuavoZoScratch.Params>(postExecutionThread, true) {

    // The request object is passed on exactly as received, with no validation at this layer.
    override fun run(params: Params): PlayQuavoZoScratchResponse {
        return quavoZoRepository.playScratch(params.playQuavoZoScratchRequest)
    }

    data class Params(val playQuavoZoScratchRequest: PlayQuavoZoScratchRequest) {
        companion object
    }
}
