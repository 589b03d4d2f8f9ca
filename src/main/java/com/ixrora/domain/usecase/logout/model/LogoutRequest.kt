/*
 * Holds the token and user id sent to log out, serialized by Gson under the keys token and
 * username.
 */
package com.ixrora.domain.usecase.logout.model

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("username")
    val userid: String
)
