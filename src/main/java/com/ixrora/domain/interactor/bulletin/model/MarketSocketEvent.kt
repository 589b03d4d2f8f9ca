/*
 * Pairs one market group from "mco" with its tab placement entries from "tio". Either one is null
 * when its key is absent.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.ixrora.domain.usecase.eventcard.eventodds.model.MarketGroup
import com.google.gson.annotations.SerializedName

data class MarketSocketEvent(
    @SerializedName("mco") val marketGroup: MarketGroup? = null,
    @SerializedName("tio") val tabIdOrders: ArrayList<TabIdOrdersSocketEvent>? = null
)
