/*
 * Describes a one-time password request: its activation date, expiry in seconds, reference id and
 * remaining tries, all in a Serializable data class.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * expireTimeInSeconds is a var and can be reassigned after parsing, while activationDate and
 * remainingTryCount are private and unreadable outside.
 */
data class OTPResponse(
    @SerializedName("activationDate")
    private val activationDate: Date,
    @SerializedName("expireTimeInSeconds")
    var expireTimeInSeconds: Long,
    @SerializedName("referenceId")
    val referenceId: String,
    @SerializedName("remainingTryCount")
    private val remainingTryCount: Int
) : BaseResponse(), Serializable {
    private companion object {
        val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy")
    }
}
