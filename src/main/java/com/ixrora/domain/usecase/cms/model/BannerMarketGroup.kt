/*
 * Gson model for a banner's market group, a list of market strings.
 */
package com.ixrora.domain.usecase.cms.model

import com.google.gson.annotations.SerializedName

data class BannerMarketGroup(
    @SerializedName("markets")
    val markets: List<String>
)
