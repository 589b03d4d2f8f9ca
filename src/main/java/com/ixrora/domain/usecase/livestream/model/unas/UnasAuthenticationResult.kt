/*
 * Gson fills each property from its SerializedName key, leaving it null when the key is absent,
 * using the same keys as the perform result but fewer of them.
 */
package com.ixrora.domain.usecase.livestream.model.unas

import com.ixrora.domain.usecase.livestream.model.StreamStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With performAuthenticationToken private here, other code can read only authenticationUrl,
 * statusCode and statusDescription directly.
 */
data class UnasAuthenticationResult(
        @SerializedName("authenticationUrl") val authenticationUrl: String?,
        @SerializedName("message") private val message: String?,
        @SerializedName("mobileStreamStatus") private val mobileStreamStatus: StreamStatus?,
        @SerializedName("performAuthenticationToken") private val performAuthenticationToken: String?,
        @SerializedName("statusCode") val statusCode: Int?,
        @SerializedName("statusDescription") val statusDescription: String?,
        @SerializedName("statusLabel") private val statusLabel: String?
) : Serializable
