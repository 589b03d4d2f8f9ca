/*
 * Holds per-channel contact consent flags decoded by Gson, split between campaign contact and
 * won-information notices.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class ContactPermissions(@SerializedName("campaignCallCenter") val campaignCallCenter: Boolean,
                         @SerializedName("campaignEmail") val campaignEmail: Boolean,
                         @SerializedName("campaignSms") val campaignSms: Boolean,
                         @SerializedName("wonInformationEmail") val wonInformationEmail: Boolean,
                         @SerializedName("wonInformationSms") val wonInformationSms: Boolean,
                         @SerializedName("whiteListCustomer") private val whiteListCustomer: Boolean)
