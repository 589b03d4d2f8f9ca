/*
 * Change entries for total scores under one bet type, filled by Gson.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

class TotalScoreChanges(
    @SerializedName("eventBetType") private val eventBetType: String,
    @SerializedName("changeModels") private val changeModels: ArrayList<ChangeModel>
)
