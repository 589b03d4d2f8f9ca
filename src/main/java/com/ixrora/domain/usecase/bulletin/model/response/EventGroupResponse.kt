/*
 * Gson fills one group of EventResponse items with its date, time and naming fields; every field
 * except leagueOrder is private, so only leagueOrder is readable as a property from outside.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Events sit in a CopyOnWriteArrayList, so iterating it while elements are added or replaced sees
 * a stable snapshot.
 */
data class EventGroupResponse(
    @SerializedName("startDate")
    private val startDate: String,
    @SerializedName("startTime")
    private val startTime: String?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("leagueName")
    private val leagueName: String?,
    @SerializedName("lgo")
    val leagueOrder: Int = 0,
    @SerializedName("events")
    private var events: CopyOnWriteArrayList<EventResponse>,
    @SerializedName("antepostDesciption")
    private val antepostDescription: String?,
    @SerializedName("tabType")
    private val tabType: Int
)
