/*
 * Implements SupportDataSource over the Retrofit SupportService, mostly forwarding each call with
 * its arguments unchanged. Ticket creation is the exception: it consults the injected UserID to
 * choose the authenticated or the anonymous endpoint.
 */
package com.ixrora.data.repository.support.remote

import com.ixrora.data.remote.auth.UserID
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketResponse
import javax.inject.Inject

class SupportRemote @Inject constructor(private val service: SupportService, private val userID: UserID) : SupportDataSource {

    override fun sendEmailCode(sendEmailCodeRequest: SendEmailCodeRequest): BaseResponse {
        return service.sendEmailCode(sendEmailCodeRequest)
    }

    override fun getContactUsAgreement(): KvkkResponse {
        return service.getContactUsAgreement()
    }

    /**
     * The same TicketRequest goes to either endpoint, and hasValue alone decides which path is
     * used at the moment of the call.
     */
    override fun createTicket(ticketRequest: TicketRequest): TicketResponse {
        return if (userID.hasValue) {
            service.createTicket(ticketRequest)
        } else {
            service.createAnonymousTicket(ticketRequest)
        }
    }

    /**
     * The caller chooses between this and getTicketCategories; SupportDataRepository does so with
     * the same hasValue check.
     */
    override fun getAuthTicketCategories(isRating: Boolean): List<TicketCategory> {
        return service.getAuthTicketCategories(isRating)
    }

    override fun getTicketCategories(): List<TicketCategory> {
        return service.getTicketCategories()
    }

}
