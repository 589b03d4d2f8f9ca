/*
 * Identifies a device by nullable deviceId and deviceInfo strings for the token deletion request.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class DeleteFirebaseTokenRequest(
    @SerializedName("deviceId")
    private var deviceId: String?,
    @SerializedName("deviceInfo")
    private var deviceInfo: String?)
