/*
 * Loads the Kvkk text for ticket creation. run takes Unit and returns SupportRepository.getKvkk's
 * KvkkResponse as is, and repository exceptions propagate out of run.
 */
package com.ixrora.domain.usecase.support.contactus

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.support.SupportRepository

import javax.inject.Inject

class GetCreateTicketKvkk @Inject constructor(
    val repository: SupportRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<KvkkResponse, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): KvkkResponse = repository.getKvkk()
}
