/*
 * Keyed preference entry. Name and value can change after parsing; key and priority cannot.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

class Preferences (
    @SerializedName("key") val key: String,
    @SerializedName("name") var name: String,
    @SerializedName("priority") private val priority: Int,
    @SerializedName("value") var value: Boolean
)
