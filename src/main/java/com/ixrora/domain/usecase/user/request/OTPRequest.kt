/*
 * Gson-mapped request body asking for a one-time password for a phone number, with an optional
 * type string that defaults to null.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class OTPRequest(@SerializedName("phoneNumber")
                      private var phoneNumber: String, @SerializedName("otpTypeEnum")
                      private val otpTypeEnum: String? = null)
