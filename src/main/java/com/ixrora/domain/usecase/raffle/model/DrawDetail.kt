/*
 * Holds a draw's text and images as Gson reads them: short and abbreviated titles, a description,
 * ordered DescriptionLongVersion blocks and two image strings.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName

data class DrawDetail(
    @SerializedName("description") val description: String,
    @SerializedName("descriptionLongVersion") val descriptionLongVersion: List<DescriptionLongVersion>,
    @SerializedName("drawPicture") val drawPicture: String,
    @SerializedName("title") val title: String,
    @SerializedName("titleAbbreviated") val titleAbbreviated: String,
    @SerializedName("drawDetailImageUrl") val drawDetailImageUrl: String,
)
