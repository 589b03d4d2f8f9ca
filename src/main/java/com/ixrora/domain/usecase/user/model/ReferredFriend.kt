/*
 * Describes one friend referred through a campaign; every field is nullable, so keys absent from
 * the JSON are typed as null.
 */
package com.ixrora.domain.usecase.user.model

import com.ixrora.domain.usecase.user.enums.ReferredFriendStatusType
import com.google.gson.annotations.SerializedName

data class ReferredFriend(
	@SerializedName("campaignCode")
	private val campaignCode: String?,

    @SerializedName("campaignId")
    private val campaignId: Long?,

    @SerializedName("id")
    private val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("prizeText")
    val prizeText: String?,

    @SerializedName("prizeType")
    private val prizeType: String?,

    @SerializedName("recordDate")
    val recordDate: String?,

    @SerializedName("referenceCode")
    private val referenceCode: String?,

    @SerializedName("status")
    val status: ReferredFriendStatusType?
)
