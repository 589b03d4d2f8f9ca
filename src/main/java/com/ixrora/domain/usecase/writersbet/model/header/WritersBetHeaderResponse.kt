/*
 * Gson model whose availableTabs JSON array becomes a nullable ArrayList of AvailableTab,
 * extending BaseResponse.
 */
package com.ixrora.domain.usecase.writersbet.model.header

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class WritersBetHeaderResponse(
    @SerializedName("availableTabs")
    val availableTabs: ArrayList<AvailableTab>?
) : BaseResponse()
