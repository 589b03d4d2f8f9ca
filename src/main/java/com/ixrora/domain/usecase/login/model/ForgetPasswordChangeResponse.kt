/*
 * Holds the message text that Gson reads from a password change reply.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class ForgetPasswordChangeResponse(@SerializedName("message") val message: String)
