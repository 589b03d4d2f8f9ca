/*
 * Gson-mapped body for changing the mobile number, with a flag saying whether a one-time password
 * is needed.
 */
package com.ixrora.domain.usecase.user.request

import com.ixrora.domain.usecase.user.model.OneTimePassword
import com.google.gson.annotations.SerializedName

/**
 * The optional OneTimePassword object is serialized as a nested JSON object under oneTimePassword.
 */
class UpdatePhoneRequest(
        @SerializedName("needOtp")
        private var needOtp: Boolean,
        @SerializedName("oneTimePassword")
        private val oneTimePassword: OneTimePassword?,
        @SerializedName("mobilePhoneNumber")
        private var mobilePhoneNumber: String
)
