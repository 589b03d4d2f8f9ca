/*
 * Carries six boolean contact permission flags and derives a single approval check from three of
 * them.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * isPermissionApproved is true only when campaignEmail, campaignSms and campaignCallCenter are all
 * true, and the won-information flags and whiteListCustomer play no part; for example, email and
 * SMS true with call center false gives false.
 */
class ContactPermissionsResponse(
    @SerializedName("campaignCallCenter")
    val campaignCallCenter: Boolean,
    @SerializedName("campaignEmail")
    val campaignEmail: Boolean,
    @SerializedName("campaignSms")
    val campaignSms: Boolean,
    @SerializedName("wonInformationEmail")
    val wonInformationEmail: Boolean,
    @SerializedName("wonInformationSms")
    val wonInformationSms: Boolean,
    @SerializedName("whiteListCustomer")
    val whiteListCustomer: Boolean
) : BaseResponse() {

    // The live stream plays without the permission panel once every campaign channel is allowed
    val isPermissionApproved: Boolean
        get() = campaignEmail && campaignSms && campaignCallCenter
}
