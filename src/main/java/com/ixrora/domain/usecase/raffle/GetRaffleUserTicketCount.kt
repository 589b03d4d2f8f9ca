/*
 * Fetches the user's raffle ticket count from RaffleRepository, using a TicketCountRequest that
 * the caller wraps in Params.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.ticketCount.RaffleUserTicketCountResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.TicketCountRequest
import javax.inject.Inject

class GetRaffleUserTicketCount @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RaffleUserTicketCountResponse, GetRaffleUserTicketCount.Params>(postExecutionThread, true) {

    /**
     * The TicketCountRequest is unwrapped and forwarded unchanged; the response comes back as-is.
     */
    override fun run(params: Params): RaffleUserTicketCountResponse = repository.getUserTicketCount(params.ticketCountRequest)

    /**
     * Params equality follows the wrapped request's equals.
     */
    data class Params(val ticketCountRequest: TicketCountRequest) {
        companion object
    }
}
