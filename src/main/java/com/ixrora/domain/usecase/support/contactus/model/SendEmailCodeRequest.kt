/*
 * Gson-annotated body of the email-code request: a Captcha plus the email string.
 */
package com.ixrora.domain.usecase.support.contactus.model

import com.google.gson.annotations.SerializedName

data class SendEmailCodeRequest(
    @SerializedName("captcha") private val captcha: Captcha,
    @SerializedName("email") private val email: String
)
