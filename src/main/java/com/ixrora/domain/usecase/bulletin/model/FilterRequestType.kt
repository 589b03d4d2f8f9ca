/*
 * Pairs a filter type string with the list of ids chosen under it, for Gson to serialize.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.google.gson.annotations.SerializedName

data class FilterRequestType(
    @SerializedName("filterIds")
    val filterIds: ArrayList<String>,
    @SerializedName("filterType")
    val filterType: String
)
