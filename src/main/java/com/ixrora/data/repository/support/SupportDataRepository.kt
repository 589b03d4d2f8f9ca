/*
 * Implements SupportRepository by handing each call to a SupportDataSource. Only
 * getTicketCategories adds logic of its own: it checks the injected UserID and picks the
 * authenticated or the plain category list. Ticket creation makes a similar choice inside the data
 * source, so requests pass through here unchanged.
 */
package com.ixrora.data.repository.support

import com.ixrora.data.remote.auth.UserID
import com.ixrora.data.repository.support.remote.SupportDataSource
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.support.SupportRepository
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketResponse
import javax.inject.Inject

class SupportDataRepository @Inject constructor(private val dataSource: SupportDataSource, private val userID: UserID) : SupportRepository {

    override fun getKvkk(): KvkkResponse {
        return dataSource.getContactUsAgreement()
    }

    override fun createTicket(ticketRequest: TicketRequest): TicketResponse {
        return dataSource.createTicket(ticketRequest)
    }

    /**
     * isRating reaches only the authenticated call. When userID.hasValue is false the flag is
     * dropped and the plain list is returned.
     */
    override fun getTicketCategories(isRating: Boolean): List<TicketCategory> {
        return if (userID.hasValue) {
            dataSource.getAuthTicketCategories(isRating)
        } else {
            dataSource.getTicketCategories()
        }
    }

    override fun sendEmailCode(sendEmailCodeRequest: SendEmailCodeRequest): BaseResponse {
        return dataSource.sendEmailCode(sendEmailCodeRequest)
    }

}
