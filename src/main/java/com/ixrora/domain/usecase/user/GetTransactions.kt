/*
 * Fetches the user's transactions for a date range by passing both bounds from Params unchanged to
 * UserRepository.getTransactions. The work runs through the ApiUseCase base, which is built with
 * the injected PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.TransactionsResponse

/**
 * Gets the user's transactions between the start and end dates.
 */
class GetTransactions @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<TransactionsResponse, GetTransactions.Params>(postExecutionThread, true) {

    override fun run(params: Params): TransactionsResponse {
        return userRepository.getTransactions(params.startDate, params.endDate)
    }

    /**
     * Both bounds are Long values. No ordering check happens here, so startDate after endDate
     * still reaches the repository as given. The empty companion has no members; it only gives
     * extension functions a Params.Companion to attach to.
     */
    data class Params(val startDate: Long, val endDate: Long) {
        companion object
    }
}
