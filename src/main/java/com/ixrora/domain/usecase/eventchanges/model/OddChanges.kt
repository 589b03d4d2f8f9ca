/*
 * Change entries for one odd, labelled by its odd type, title and bet type.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

class OddChanges(
    @SerializedName("oddType") private val oddType: String,
    @SerializedName("oddTitle") private val oddTitle: String,
    @SerializedName("eventBetType") private val eventBetType: String,
    @SerializedName("changeModels") private val changeModels: ArrayList<ChangeModel>,
)
