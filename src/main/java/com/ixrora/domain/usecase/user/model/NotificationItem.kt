/*
 * One notification setting; value is mutable so a toggle updates the item in place.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

data class NotificationItem(@SerializedName("id") val id: Int,
                            @SerializedName("name") val name: String,
                            @SerializedName("value") var value: Boolean)
