/*
 * JSON request body carrying only the auth token to be validated.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.google.gson.annotations.SerializedName

data class ValidateTokenRequest(
        @SerializedName("xauthToken") val xauthToken: String
)
