/*
 * Gson fills each property from the JSON key named in its SerializedName annotation, and every
 * property stays null when its key is absent or null, so callers must check each value before use.
 */
package com.ixrora.domain.usecase.livestream.model.perform

import com.ixrora.domain.usecase.livestream.model.StreamStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Private properties such as message, mobileStreamStatus and statusLabel are hidden from other
 * code, yet they still count in equals, hashCode, toString and copy.
 */
data class PerformAuthenticationResult(
        @SerializedName("authenticationUrl") val authenticationUrl: String?,
        @SerializedName("message") private val message: String?,
        @SerializedName("mobileStreamStatus") private val mobileStreamStatus: StreamStatus?,
        @SerializedName("isHighlights") val isHighlights: Boolean?,
        @SerializedName("performAuthenticationToken") val performAuthenticationToken: String?,
        @SerializedName("statusCode") val statusCode: Int?,
        @SerializedName("statusDescription") val statusDescription: String?,
        @SerializedName("statusLabel") private val statusLabel: String?,
        @SerializedName("user") val user: String?,
        @SerializedName("fixtureId") val fixtureId: String?,
        @SerializedName("streamId") val streamId: String?
) : Serializable
