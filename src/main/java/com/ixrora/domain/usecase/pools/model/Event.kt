/*
 * Holds one event read by Gson from JSON, each field taken from the key in its annotation; date,
 * result and winner stay unparsed strings.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("date")
    val date: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("league")
    val league: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("resultText")
    val resultText: String,
    @SerializedName("winner")
    val winner: String
)
