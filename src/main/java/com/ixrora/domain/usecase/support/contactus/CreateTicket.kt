/*
 * Creates a support ticket. Callers wrap a TicketRequest in Params, and the ApiUseCase base calls
 * run, which hands the request to SupportRepository.createTicket and returns its TicketResponse
 * unchanged.
 */
package com.ixrora.domain.usecase.support.contactus

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.support.SupportRepository
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketResponse
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

class CreateTicket @Inject constructor(
    val repository: SupportRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TicketResponse, CreateTicket.Params>(postExecutionThread, true) {

    /**
     * The SerializedName key only matters if Gson serializes Params itself.
     */
    data class Params(@SerializedName("request") val request: TicketRequest)

    /**
     * Any exception from the repository propagates out of run.
     */
    override fun run(params: Params): TicketResponse = repository.createTicket(params.request)
}
