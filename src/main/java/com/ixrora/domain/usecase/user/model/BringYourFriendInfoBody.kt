/*
 * Link details with nullable fields: campaign id, link text, its BringYourFriendLinkStatusType and
 * a qrCode string. customerId and id are private, so only equals, hashCode and toString use them.
 */
package com.ixrora.domain.usecase.user.model

import com.ixrora.domain.usecase.user.enums.BringYourFriendLinkStatusType
import com.google.gson.annotations.SerializedName

data class BringYourFriendInfoBody(
    @SerializedName("campaignId") val campaignId: Long?,
    @SerializedName("customerId") private val customerId: Long?,
    @SerializedName("id") private val id: Long?,
    @SerializedName("link") val link: String?,
    @SerializedName("linkStatus") val linkStatus: BringYourFriendLinkStatusType?,
    @SerializedName("qrCode") val qrCode: String?,
)
