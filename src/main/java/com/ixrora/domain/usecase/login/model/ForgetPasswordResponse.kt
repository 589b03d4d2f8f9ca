/*
 * Reset reply describing an OTP: when it started, how many seconds it lasts, its reference id,
 * tries left and the phone number.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson parses activationDate with the date format its builder is set to.
 */
data class ForgetPasswordResponse(@SerializedName("activationDate") val activationDate: Date,
                                  @SerializedName("expireTimeInSeconds") val expireTimeInSeconds: Long,
                                  @SerializedName("referenceId") val referenceId: String,
                                  @SerializedName("remainingTryCount") val remainingTryCount: Int,
                                  @SerializedName("phoneNumber") val mobilePhoneNumber:String?): Serializable
