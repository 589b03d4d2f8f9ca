/*
 * Wraps notification setting groups together with device details for exchange through Gson.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, letting fields
 * missing from the JSON keep these defaults.
 */
class NotificationSettings (@SerializedName("settingGroup") var settingGroup: ArrayList<NotificationListItem> = ArrayList(),
                            @SerializedName("deviceId") private var deviceId: String = "",
                            @SerializedName("token") private var token: String = "",
                            @SerializedName("deviceInfo") private var deviceInfo: String = "",
                            @SerializedName("tribunFollowersCount") var tribunFollowersCount: Int = 0)
