/*
 * Lists the evaluation states of a result. Each SerializedName value equals its constant's name,
 * so JSON uses the names unchanged.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

enum class WinningStatus {
    @SerializedName("WON")
    WON,
    @SerializedName("LOST")
    LOST,
    @SerializedName("UNEVALUATED")
    UNEVALUATED
}
