/*
 * Describes a contact-us support ticket for Gson serialization; the @field: target puts each
 * SerializedName on the backing field, so every JSON key matches its property name.
 */
package com.ixrora.domain.usecase.support.contactus.model

import com.google.gson.annotations.SerializedName

data class TicketRequest(
        @field:SerializedName("categoryId")
        val categoryId: Long,
        @field:SerializedName("channel")
        val channel: String,
        @field:SerializedName("clientDetails")
        val clientDetails: ClientDetails,
        @field:SerializedName("description")
        val description: String,
        @field:SerializedName("kvkkVersion")
        val kvkkVersion: Int,
        @field:SerializedName("surname")
        val surname: String?,
        @field:SerializedName("name")
        val name: String?,
        @field:SerializedName("email")
        val email: String?,
)
