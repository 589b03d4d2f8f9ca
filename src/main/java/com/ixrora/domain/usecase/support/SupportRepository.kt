/*
 * Contract that the contact-us use cases call from their run methods. It covers ticket categories,
 * sending an email code, the Kvkk text and ticket creation, and each call returns its model
 * directly.
 */
package com.ixrora.domain.usecase.support

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketResponse

interface SupportRepository {
    /**
     * isRatingTicket selects the category set; GetTicketCategories passes false unless its Params
     * say otherwise.
     */
    fun getTicketCategories(isRatingTicket: Boolean): List<TicketCategory>
    fun sendEmailCode(request: SendEmailCodeRequest): BaseResponse
    fun getKvkk(): KvkkResponse
    fun createTicket(request: TicketRequest): TicketResponse
}
