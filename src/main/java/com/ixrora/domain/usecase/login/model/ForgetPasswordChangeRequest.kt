/*
 * Request body for a forgotten-password change, bundling birth date, citizenship number, a
 * OneTimePassword and a channel string, all private and mapped to JSON names by SerializedName.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.domain.usecase.register.model.submodels.OneTimePassword
import com.google.gson.annotations.SerializedName

data class ForgetPasswordChangeRequest(
    @SerializedName("birthDate")
    private val birthDate: BirthDate,
    @SerializedName("citizenshipNumber")
    private val citizenshipNumber: String,
    @SerializedName("otp")
    private val otp: OneTimePassword,
    @SerializedName("channel")
    private val channel: String,
)
