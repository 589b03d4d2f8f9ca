/*
 * One draw in the results list: an integer id, the date kept as raw text, a title, prizes and an
 * optional image URL.
 */
package com.ixrora.domain.usecase.raffle.model.result

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("drawDate")
    val drawDate: String,
    @SerializedName("drawId")
    val drawId: Int,
    @SerializedName("prizes")
    val prizes: List<Prize>,
    @SerializedName("title")
    val title: String,
    @SerializedName("drawImageUrl")
    val drawImageUrl: String?
)
