/*
 * Carries the bulletin filter settings that Gson writes under the keys in each SerializedName,
 * which differ from some Kotlin names, such as comments sent as "authorComments". It is
 * Serializable, so it can also travel through Java serialization.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hourFilter and filterRequestType are var and default to null, so they can be set after
 * construction, while favouriteEvents defaults to false.
 */
data class FilterRequest(

    @SerializedName("liveEvent")
    val isLiveEvent: Boolean,

    @SerializedName("authorComments")
    val comments: Boolean,

    @SerializedName("tabType")
    val tabType: Int,

    @SerializedName("bulletinType")
    val bulletinType: Int,

    @SerializedName("favouriteEvents")
    val favouriteEvents: Boolean = false,

    @SerializedName("tabName")
    val tabName: String,

    @SerializedName("hourFilter")
    var hourFilter: HourFilterType? = null,

    @SerializedName("filterRequestType")
    var filterRequestType: ArrayList<FilterRequestType>? = null,
    @SerializedName("league")
    val league: Boolean,

    @SerializedName("live")
    val isLive: Boolean,

    @SerializedName("popular")
    val isPopular: Boolean,
    @SerializedName("favouriteEventIds")
    val favouriteEventIds: ArrayList<Long>?,
) : Serializable
