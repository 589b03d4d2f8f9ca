/*
 * Request that Gson sends to check a reset OTP, pairing the one-time password with the birth date
 * and citizenship number.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.domain.usecase.register.model.submodels.OneTimePassword
import com.google.gson.annotations.SerializedName

data class ForgetPasswordVerifyOtpRequest(
        @SerializedName("birthDate") val birthDate: BirthDate,
        @SerializedName("citizenshipNumber") val citizenshipNumber: String,
        @SerializedName("otp") val otp: OneTimePassword)
