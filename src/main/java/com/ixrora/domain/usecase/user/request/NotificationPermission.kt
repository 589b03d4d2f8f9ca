/*
 * Sends notification states as a String-to-Boolean map with the device's token and id; states
 * starts empty and deviceType defaults to ANDROID.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class NotificationPermission(
    @SerializedName("states")
    private var states: HashMap<String, Boolean> = HashMap(),
    @SerializedName("deviceType")
    private val deviceType: String = "ANDROID",
    @SerializedName("token")
    private val token: String?,
    @SerializedName("deviceId")
    private val deviceId: String?)
