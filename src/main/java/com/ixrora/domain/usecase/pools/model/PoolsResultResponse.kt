/*
 * Gson wrapper holding the draw information under drawInformationModel.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class PoolsResultResponse(
    @SerializedName("drawInformationModel")
    val drawInformationModel: DrawInformationModel
)
