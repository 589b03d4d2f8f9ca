/*
 * Lists the kinds of change a bulletin diff can carry. Each constant holds its wire string twice:
 * SerializedName lets Gson map the JSON value to the constant, and type gives the same string to
 * code. For example, "odd-added" becomes ODD_ADD.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.google.gson.annotations.SerializedName

/**
 * Enum used for mapping the change action type of a bulletin change.
 */
enum class ChangeActionType(val type: String) {

    @SerializedName("odd-added")
    ODD_ADD("odd-added"),

    @SerializedName("odd-changed")
    ODD_CHANGED("odd-changed"),

    @SerializedName("filter-option-added")
    FILTER_OPTION_ADDED("filter-option-added"),

    @SerializedName("filter-option-removed")
    FILTER_OPTION_REMOVED("filter-option-removed"),

    @SerializedName("odd-removed")
    ODD_REMOVE("odd-removed"),

    @SerializedName("filter-added")
    FILTER_ADDED("filter-added"),

    @SerializedName("filter-removed")
    FILTER_REMOVED("filter-removed"),

    @SerializedName("competitor-changed")
    COMPETITOR_CHANGED("competitor-changed")
}
