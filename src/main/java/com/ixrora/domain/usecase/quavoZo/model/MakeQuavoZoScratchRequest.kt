/*
 * Request payload that pairs a required id with a required type string.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MakeQuavoZoScratchRequest(
    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "type")
    val type: String
) : Serializable
