/*
 * Loads ticket categories. run forwards Params.isRating to SupportRepository.getTicketCategories
 * and returns that list, whose items may nest further categories.
 */
package com.ixrora.domain.usecase.support.contactus

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.support.SupportRepository
import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

class GetTicketCategories @Inject constructor(
    val repository: SupportRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<List<TicketCategory>, GetTicketCategories.Params>(postExecutionThread, true) {

    /**
     * Defaults to false, so Params() requests the non-rating category set, the same value
     * SupportRepository receives.
     */
    data class Params(@SerializedName("isRating") val isRating: Boolean = false)

    override fun run(params: Params): List<TicketCategory> = repository.getTicketCategories(params.isRating)
}
