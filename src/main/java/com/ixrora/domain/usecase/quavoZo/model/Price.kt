/*
 * A prize text with its count, plus a mutable sort value that defaults to 0.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Price(
    @SerializedName("prize")
    val prize: String,
    @SerializedName("count")
    val count: Int,
    var sort: Int = 0

) : Serializable
