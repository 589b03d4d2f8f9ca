/*
 * Gson model for changeForgetPasswordChanceV2's reply, holding only the message string.
 */
package com.ixrora.domain.usecase.login

import com.google.gson.annotations.SerializedName

data class ForgetPasswordChanceV2Response(@SerializedName("message") val message: String)
