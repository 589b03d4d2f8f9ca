/*
 * Holds six yes/no contact consents for a raffle, split by campaign channel, bulletin email and
 * win notices by email or SMS, read from matching JSON keys by Gson.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaffleContactPermission(
    @SerializedName("campaignCallCenter") val campaignCallCenter: Boolean,
    @SerializedName("campaignEmail") val campaignEmail: Boolean,
    @SerializedName("campaignSms") val campaignSms: Boolean,
    @SerializedName("probableBulletinEmail") val probableBulletinEmail: Boolean,
    @SerializedName("wonInformationEmail") val wonInformationEmail: Boolean,
    @SerializedName("wonInformationSms") val wonInformationSms: Boolean
) : Serializable
