/*
 * Gson-mapped body that checks a one-time code against a phone number and the reference id.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

/**
 * The code is an Int, so it goes out as a JSON number rather than a string.
 */
data class OtpVerifyForExCusIdRequest(@SerializedName("code")
                                      private val code: Int,
                                      @SerializedName("phoneNumber")
                                      private val phoneNumber: String,
                                      @SerializedName("referenceId")
                                      private val referenceId: String)
