/*
 * Fetches the current draws through QuavoZoRepository.fetchDraws as an ApiUseCase that needs no
 * input.
 */
package com.ixrora.domain.usecase.quavoZo

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoDrawsResponse
import javax.inject.Inject

class GetQuavoZoDraws @Inject
constructor(
    private val quavoZoRepository: QuavoZoRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<QuavoZoDrawsResponse, Void?>(postExecutionThread, true) {

    // With Void? as the parameter type, callers can only pass null, and run ignores it.
    override fun run(params: Void?): QuavoZoDrawsResponse {
        return quavoZoRepository.fetchDraws()
    }
}
