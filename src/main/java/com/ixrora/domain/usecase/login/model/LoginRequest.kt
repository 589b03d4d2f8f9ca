/*
 * Login body Gson sends; clientId falls back to a fixed value and referenceCode falls back to
 * null.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("clientId") val clientId: String = "android.app.example",
    @SerializedName("referenceCode") val referenceCode: String? = null
)
