/*
 * Serializable widget description with flags for month navigation and team info.
 */
package com.ixrora.ui.eventcard.model

import java.io.Serializable

data class WidgetItem(
    val monthNavigation: Boolean,
    val name: String,
    val teamInfo: Boolean,
    val widgetName: String
) : Serializable
