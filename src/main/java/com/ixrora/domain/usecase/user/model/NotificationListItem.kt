/*
 * Groups notification settings under a name and description, keeping the settings in their JSON
 * array order.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class NotificationListItem(@SerializedName("name") val name: String,
                           @SerializedName("description") val description: String,
                           @SerializedName("settings") val settings: ArrayList<NotificationItem>)
