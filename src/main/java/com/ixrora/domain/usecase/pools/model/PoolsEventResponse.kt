/*
 * Gson wrapper holding the game cycle under gameCycleEntityModel.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class PoolsEventResponse(
    @SerializedName("gameCycleEntityModel")
    val gameCycleEntityModel: GameCycleEntityModel
)
