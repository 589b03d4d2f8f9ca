/*
 * JSON request body asking for a session token, pairing a customer id with an auth token.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.google.gson.annotations.SerializedName

/**
 * gameType is nullable, so callers may leave it out.
 */
data class GetTokenRequest(
        @SerializedName("externalCustomerId") val externalCustomerId: String,
        @SerializedName("xauthToken") val xauthToken: String,
        @SerializedName("gameType") val gameType: String?
)
