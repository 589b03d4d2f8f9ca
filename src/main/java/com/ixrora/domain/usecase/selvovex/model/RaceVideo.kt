/*
 * Pairs a race number, kept as a String, with its video URL and an optional RaceVideoHorse list.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class RaceVideo(
    @field:SerializedName("n")
    val no: String,
    @field:SerializedName("vu")
    val videoUrl: String,
    @field:SerializedName("hl")
    val horseList: List<RaceVideoHorse>?
)
