/*
 * Gson body for changing a password with an email verify code, plus the birth date and citizenship
 * number.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.google.gson.annotations.SerializedName

/**
 * A plain class, so it has no generated equals, hashCode or copy.
 */
class ForgetPasswordChangeViaEmailRequest(
        @SerializedName("birthDate") val birthDate: BirthDate,
        @SerializedName("citizenshipNumber") val citizenshipNumber: String,
        @SerializedName("emailVerifyCode") val emailVerifyCode: String,
        @SerializedName("password") val password: String)
