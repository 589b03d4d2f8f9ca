/*
 * Serializable league with a required display text and an optional description.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class League(
    @SerializedName("display") val display: String,
    @SerializedName("description") val description: String?
) : Serializable
