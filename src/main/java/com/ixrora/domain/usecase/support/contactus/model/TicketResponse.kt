/*
 * Holds a ticket reply as an HTTP status code and a message, both Gson-mapped.
 */
package com.ixrora.domain.usecase.support.contactus.model

import com.google.gson.annotations.SerializedName

data class TicketResponse(
        @SerializedName("httpStatus") val httpStatus: Int,
        @SerializedName("message") val message: String
)
