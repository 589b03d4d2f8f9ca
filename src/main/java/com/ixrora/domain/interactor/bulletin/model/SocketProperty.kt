/*
 * Names the property a Payload update targets, such as odd value, odd name, statuses, versions or
 * market name.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.google.gson.annotations.SerializedName

/**
 * Gson returns null for a name not listed here, so Payload.socketProperty must allow null.
 */
enum class SocketProperty {
    @SerializedName("eventVersion")
    EVENT_VERSION,
    @SerializedName("bettingStatus")
    BETTING_STATUS,
    @SerializedName("value")
    ODD_VALUE,
    @SerializedName("name")
    ODD_NAME,
    @SerializedName("marketVersion")
    MARKET_VERSION,
    @SerializedName("marketStatus")
    MARKET_STATUS,
    @SerializedName("marketName")
    MARKET_NAME
}
