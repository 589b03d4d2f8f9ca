/*
 * Abstracts the support data the repository needs: sending an email code, reading the contact-us
 * agreement, creating a ticket and listing ticket categories. Two listing methods let the caller
 * choose between the authenticated list, which takes isRating, and the plain one.
 */
package com.ixrora.data.repository.support.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketResponse

interface SupportDataSource {

    fun sendEmailCode(sendEmailCodeRequest: SendEmailCodeRequest): BaseResponse

    fun getContactUsAgreement(): KvkkResponse

    fun createTicket(ticketRequest: TicketRequest): TicketResponse

    fun getAuthTicketCategories(isRating: Boolean): List<TicketCategory>

    fun getTicketCategories(): List<TicketCategory>

}
