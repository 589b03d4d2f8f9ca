/*
 * Request to check the user before a reset, with the captcha answer and its hash.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.google.gson.annotations.SerializedName

data class ForgotPassCheckRequest(
    @SerializedName("birthDate") val birthDate: BirthDate,
    @SerializedName("captcha") val captcha: String,
    @SerializedName("captchaHash") val captchaHash: String,
    @SerializedName("citizenshipNumber") val tckNo: String
)
