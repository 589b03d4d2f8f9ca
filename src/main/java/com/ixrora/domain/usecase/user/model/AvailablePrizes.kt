/*
 * Prize record read by Gson in which all eleven fields are private, so outside code cannot read
 * them one by one, yet as a data class its equals, hashCode and toString still use every field.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

/**
 * rewardAmount and both dates arrive as unparsed Strings; campaignId and id are the only Int
 * fields.
 */
data class AvailablePrizes @JvmOverloads constructor(

  @SerializedName("campaignCode") private val campaignCode: String,
  @SerializedName("campaignId") private val campaignId: Int,
  @SerializedName("createdDate") private val createdDate: String,
  @SerializedName("id") private val id: Int,
  @SerializedName("name") private val name: String,
  @SerializedName("prizeText") private val prizeText: String,
  @SerializedName("prizeType") private val prizeType: String,
  @SerializedName("referenceCode") private val referenceCode: String,
  @SerializedName("rewardAmount") private val rewardAmount: String,
  @SerializedName("rewardDate") private val rewardDate: String,
  @SerializedName("status") private val status: String,
) {


}
