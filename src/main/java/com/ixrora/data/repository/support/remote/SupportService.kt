/*
 * Declares the Retrofit endpoints for support: an email-code request, the latest contact-us
 * agreement, ticket creation and ticket category lookup.
 */
package com.ixrora.data.repository.support.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SupportService {

    @POST("users/send/email-code/with-captcha")
    fun sendEmailCode(@Body sendEmailCodeRequest: SendEmailCodeRequest): BaseResponse

    @GET("cms/userAgreement/latestContactUsAgreement")
    fun getContactUsAgreement(): KvkkResponse

    @POST("bip-ticket-v2")
    fun createTicket(@Body ticketRequest: TicketRequest): TicketResponse

    /**
     * Takes the same body as createTicket but posts to the anonymous path; SupportRemote picks
     * between the two.
     */
    @POST("bip-ticket-v2/anonymous")
    fun createAnonymousTicket(@Body ticketRequest: TicketRequest): TicketResponse

    /**
     * isRating is sent as a query parameter, so true yields
     * bip-ticket-v2/auth/categories?isRating=true. The plain list below takes no parameters.
     */
    @GET("bip-ticket-v2/auth/categories")
    fun getAuthTicketCategories(@Query("isRating") isRating: Boolean): List<TicketCategory>

    @GET("bip-ticket-v2/categories")
    fun getTicketCategories(): List<TicketCategory>

}
