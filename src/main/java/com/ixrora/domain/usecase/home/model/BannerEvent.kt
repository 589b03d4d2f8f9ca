/*
 * Gson model for one home-page banner: an event paired with lists of odds, grouped in a map under
 * string keys.
 */
package com.ixrora.domain.usecase.home.model

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class BannerEvent(
    @SerializedName("event")
    val event: EventResponse,
    @SerializedName("markets")
    val markets: HashMap<String, List<OddResponse>>
)
