/*
 * Change entries for one handicap type and bet type. Unlike the response lists, these fields are
 * non-null.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

class HandicapChanges(
    @SerializedName("handicapType") private val handicapType: String,
    @SerializedName("eventBetType") private val eventBetType: String,
    @SerializedName("changeModels") private val changeModels: ArrayList<ChangeModel>
)
