/*
 * Gson model that pairs a number string with an integer type.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class Win(
    @SerializedName("number")
    val number: String,
    @SerializedName("type")
    val type: Int
)
