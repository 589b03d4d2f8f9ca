/*
 * Describes one game read by Gson, pairing its current and next draw.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("draw")
    val draw: Draw,
    @SerializedName("drawId")
    val drawId: String,
    @SerializedName("nextDraw")
    val nextDraw: NextDraw,
    @SerializedName("specialDraw")
    val specialDraw: Any,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
