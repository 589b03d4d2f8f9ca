/*
 * Request body that sends the refresh token under the JSON key token and userid under the key
 * username.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
        @SerializedName("token") private val refreshToken: String,
        @SerializedName("username") private val userid: String
)
