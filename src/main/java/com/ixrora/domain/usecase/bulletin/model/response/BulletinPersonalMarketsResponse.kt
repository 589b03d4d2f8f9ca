/*
 * Gson-parsed map from string keys to SpecialMarket lists; null when the JSON omits it.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BulletinPersonalMarketsResponse(
    @SerializedName("eventMarketIds")
    val eventMarketIds: HashMap<String, ArrayList<SpecialMarket>>?,
) : Serializable
