/*
 * Identifies a device for notification calls by deviceId, token and deviceType, each nullable and
 * held in private vars.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class NotificationRequest(
    @SerializedName("deviceId")
    private var deviceId: String?,
    @SerializedName("token")
    private var token: String?,
    @SerializedName("deviceType")
    private var deviceType: String?
)
