/*
 * Pairs a time with a description, read from JSON keys t and d.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BestScore(
    @SerializedName("t")
    val time: String?,
    @SerializedName("d")
    val description: String?
) : Serializable
