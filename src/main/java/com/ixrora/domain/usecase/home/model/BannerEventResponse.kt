/*
 * Gson wrapper that holds the banner events read from the "banners" key.
 */
package com.ixrora.domain.usecase.home.model

import com.google.gson.annotations.SerializedName

data class BannerEventResponse(
    @SerializedName("banners")
    val banners: List<BannerEvent>
)
