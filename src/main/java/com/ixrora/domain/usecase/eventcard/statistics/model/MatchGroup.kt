/*
 * Pairs a group title with an optional list of MatchStats and an optional emptyMessage, both
 * nullable when absent from JSON.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

data class MatchGroup(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "teamForm")
    val teamForm: List<MatchStats>?,
    @SerializedName(value = "emptyMessage")
    val emptyMessage: String?,
)
