/*
 * Holds one tab available for an event as a Gson-mapped, Java-serializable record; tabs can nest
 * through subTabs into a tree, and widget tabs may be attached.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.ixrora.domain.usecase.eventcard.model.BroadageWidget
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three optional fields default to null when the constructor omits them.
 */
data class AvailableTab(
    @SerializedName("tabName")
    val tabName: String,
    @SerializedName("tabType")
    val tabType: String,
    @SerializedName("subTabs")
    val subTabs: List<AvailableTab>? = null,
    @SerializedName("useBroadageWidget")
    val useBroadageWidget: Boolean? = null,
    @SerializedName("widgetTabs")
    val widgetTabs: List<BroadageWidget.WidgetTab>? = null
) : Serializable
