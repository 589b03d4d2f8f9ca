/*
 * Gson wrapper for a list of market socket entries.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.google.gson.annotations.SerializedName

/**
 * A missing "mgs" key leaves markets null.
 */
data class MarketGroupsSocketEvent(
    @SerializedName("mgs") val markets: List<MarketSocketEvent>? = null
)
