/*
 * Error details of a ticket count response: numeric code, domain, message and an extras object.
 */
package com.ixrora.domain.usecase.raffle.model.ticketCount

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: Int,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("extras")
    val extras: Extras,
    @SerializedName("message")
    val message: String
)
