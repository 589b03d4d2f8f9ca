/*
 * Holds one tribune suggestion deserialized by Gson from the SerializedName keys. Every field is
 * private and has no accessor, so only reflection can read the values.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two suggestions are equal only if they are the same
 * instance. eventType falls back to 0 only when Kotlin code calls the constructor without it.
 */
class TribuneSuggestion(

    @SerializedName("suggestionId")
    private val suggestionId: String,

    @SerializedName("username")
    private val username: String,

    @SerializedName("type")
    private val type: String,

    @SerializedName("value")
    private val value: String,

    @SerializedName("name")
    private val name: String,

    @SerializedName("code")
    private val code: String,

    @SerializedName("homeTeam")
    private val homeTeam: String,

    @SerializedName("awayTeam")
    private val awayTeam: String,

    @SerializedName("picture")
    private val picture: String,

    @SerializedName("eventType")
    private val eventType: Int = 0,
)
