/*
 * Reply to a reset notice, with an optional message and the OTP details; it implements
 * Serializable.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForgetPasswordNotifyResponse(
        @SerializedName("message") val message:String?,
        @SerializedName("otp") val otp: OTPResponse): BaseResponse(null, null), Serializable
