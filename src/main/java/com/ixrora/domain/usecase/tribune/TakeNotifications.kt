/*
 * Wraps the repository's watchUser call as an ApiUseCase, so a caller runs it through the base
 * class with a Params value and gets back a TribuneWatchUnwatchUserResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.response.TribuneWatchUnwatchUserResponse
import javax.inject.Inject

class TakeNotifications @Inject constructor(
    private val repository: TribuneRepository,
    postExecutionThread: PostExecutionThread,
) : ApiUseCase<TribuneWatchUnwatchUserResponse, TakeNotifications.Params>(postExecutionThread, true) {
    override fun run(params: Params): TribuneWatchUnwatchUserResponse = repository.watchUser()

    /**
     * Both fields are var with defaults, so Params() builds a value with userId 0 and isWatch
     * false.
     */
    data class Params(var userId: Long = 0, var isWatch: Boolean = false) {
        companion object
    }
}
