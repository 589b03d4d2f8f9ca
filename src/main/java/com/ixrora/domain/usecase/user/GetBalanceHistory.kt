/*
 * Fetches one page of wallet history between two timestamps, filtered by a type string. Params
 * collects the five values, and run passes them to the repository's getWallet in the same order.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.WalletResponse

class GetBalanceHistory @Inject constructor(
    private val userRepository: UserRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<WalletResponse, GetBalanceHistory.Params>(postExecutionThread, true) {

    /**
     * startDate and endDate are Long values passed through unchanged. The secondary constructor
     * fills pageSize with 20, so Params(s, e, 2, t) asks for page 2 with 20 entries, while this
     * primary form accepts any size.
     */
    data class Params(
        val startDate: Long, val endDate: Long, val pageNumber: Int, val pageSize: Int, val type: String
    ) {
        // Page size is always 20
        constructor(startDate: Long, endDate: Long, pageNumber: Int, type: String) :
            this(startDate, endDate, pageNumber, 20, type)

        companion object
    }

    /**
     * The argument order must match getWallet's signature, because startDate and endDate share the
     * Long type and would compile if swapped.
     */
    override fun run(params: Params): WalletResponse {
        return userRepository.getWallet(
            params.startDate, params.endDate, params.pageNumber, params.pageSize,
            params.type
        )
    }
}
