/*
 * Gson model for one recorded change: its date string, change kind, last value and a delta that
 * may be null.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

class ChangeModel(
    @SerializedName("changedDate") private val changedDate: String,
    @SerializedName("changesType") private val changeType: String,
    @SerializedName("lastValue") private val lastValue: Double,
    @SerializedName("deltaValue") private val deltaValue: Double?,
)
