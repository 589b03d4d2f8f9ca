/*
 * Request payload that asks to play count coupons in the draw identified by drawId.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlayQuavoZoScratchRequest(
    @SerializedName(value = "drawId")
    val drawId: String,

    @SerializedName(value = "count")
    val count: Int
) : Serializable
