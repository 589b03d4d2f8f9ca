/*
 * Request body holding a single verifyCode string under the same JSON key.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class EmailVerifyRequest(
    @SerializedName("verifyCode")
    private val verifyCode: String)
