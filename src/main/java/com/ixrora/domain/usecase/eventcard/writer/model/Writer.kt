/*
 * Gson model of one writer entry: author, comment, referenced MarketInfo and optional mbs.
 */
package com.ixrora.domain.usecase.eventcard.writer.model

import com.google.gson.annotations.SerializedName

data class Writer(
    @SerializedName("authorId") val id: Int,
    @SerializedName("authorName") val authorName: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("marketInfo") val market: MarketInfo,
    @SerializedName("mbs") val mbs: String? = null
)
