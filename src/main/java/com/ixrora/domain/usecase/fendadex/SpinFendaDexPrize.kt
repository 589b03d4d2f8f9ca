/*
 * Performs a spin by passing Params.fortuneId to the repository, run through the same ApiUseCase
 * base and flag as the fetch use case. It returns the same response type as the fetch.
 */
package com.ixrora.domain.usecase.fendadex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

class SpinFendaDexPrize @Inject constructor(
    private val repository: FendaDexRepository,
    postExecutionThread: PostExecutionThread,
) : ApiUseCase<FendaDexResponse, SpinFendaDexPrize.Params>(postExecutionThread, true) {
    data class Params(@SerializedName("fortuneId") val fortuneId: Long)

    /**
     * Delegates directly with no checks, so any repository exception reaches the caller of run
     * unchanged.
     */
    override fun run(params: Params): FendaDexResponse = repository.spinFendaDex(params.fortuneId)
}
