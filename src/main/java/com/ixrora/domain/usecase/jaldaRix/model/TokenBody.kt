/*
 * Holds the sessionId string read from the token response body.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.google.gson.annotations.SerializedName

data class TokenBody(
    @SerializedName("sessionId")
    val sessionId: String
)
