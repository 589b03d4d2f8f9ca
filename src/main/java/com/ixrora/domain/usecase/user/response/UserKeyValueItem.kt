/*
 * Pairs a numeric key with a text value, parsed by Gson.
 */
package com.ixrora.domain.usecase.user.response

import com.google.gson.annotations.SerializedName

data class UserKeyValueItem(
    @SerializedName("key")
    val key: Long,
    @SerializedName("value")
    val value: String
)
