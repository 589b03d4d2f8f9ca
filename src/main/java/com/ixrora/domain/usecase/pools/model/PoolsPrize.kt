/*
 * One prize row mapping countOfWinningEvents, countOfWinners and a Double prize from JSON.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

class PoolsPrize(
    @SerializedName("countOfWinningEvents")
    val countOfWinningEvents: Int,
    @SerializedName("countOfWinners")
    val countOfWinners: Int,
    @SerializedName("prize")
    val prize: Double
)
