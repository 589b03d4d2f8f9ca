/*
 * Reply of the reset check with the user's contacts and external customer id; only phoneNumber may
 * be null.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

class ForgotPassCheckResponse(@SerializedName("phoneNumber") val phoneNumber: String?,
                              @SerializedName("email") val email: String,
                              @SerializedName("externalCustomerId") val externalCustomerId: String)
