/*
 * Pairs a numeric code with a description decoded by Gson.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class Direction(@SerializedName("code") val code: Int,
                @SerializedName("description") private val description: String)
