/*
 * Holds the device id, channel, OS version and app version that HeaderInterceptor and
 * OAuthInterceptor send as headers, each read through its getter.
 */
package com.ixrora.data.remote.api.internal

import com.google.gson.annotations.SerializedName

data class UserAgent(

    @SerializedName(value = "deviceId") private val deviceId: String,

    @SerializedName(value = "channel") private val channel: String,

    @SerializedName(value = "osVersion") private val osVersion: String,

    @SerializedName(value = "appVersion") private val appVersion: String
) {

  fun getDeviceId() = deviceId

  fun getChannel() = channel

  fun getOsVersion() = osVersion

  fun getAppVersion() = appVersion
}
