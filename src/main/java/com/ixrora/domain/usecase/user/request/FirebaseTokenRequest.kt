/*
 * Request body with a nullable token and deviceId plus a required deviceType, which has no default
 * here.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

class FirebaseTokenRequest(
        @SerializedName("token")
        private val token: String?,
        @SerializedName("deviceId")
        private val deviceId: String?,
        @SerializedName("deviceType")
        private val deviceType: String
)
