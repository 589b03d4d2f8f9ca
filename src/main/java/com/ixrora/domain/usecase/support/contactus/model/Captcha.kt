/*
 * Gson-annotated pair of captcha and captchaHash strings, nested inside SendEmailCodeRequest.
 */
package com.ixrora.domain.usecase.support.contactus.model

import com.google.gson.annotations.SerializedName

data class Captcha constructor(
    @SerializedName("captcha") private var captcha: String,
    @SerializedName("captchaHash") private var captchaHash: String
)
