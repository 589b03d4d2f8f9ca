/*
 * Gson-mapped body pairing an external customer id with a phone number, both required non-null
 * strings.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class OtpExCusIdRequest(@SerializedName("externalCustomerId")
                             private val externalCustomerId: String,
                             @SerializedName("phoneNumber")
                             private val phoneNumber: String)
