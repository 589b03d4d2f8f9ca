/*
 * Join state used by both Campaign and CheckCampaignResponse; both fields are nullable, so absent
 * keys give null.
 */
package com.ixrora.domain.usecase.campaigns.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JoinInfo(
    @SerializedName("isJoined")
    val isJoined: Boolean?,
    @SerializedName("joinDate")
    val joinDate: String?): Serializable
