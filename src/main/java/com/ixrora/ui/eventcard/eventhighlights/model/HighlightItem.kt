/*
 * Row model for the highlights list; every field has a default, so header and closing rows set
 * only their type and background.
 */
package com.ixrora.ui.eventcard.eventhighlights.model

import androidx.annotation.DrawableRes

data class HighlightItem(
    val highlightRowType: HighlightRowType? = null,
    val uuid: String? = null,
    val score: String? = null,
    val title: String? = null,
    val highlightType: HighlightType? = null,
    val minute: String? = null,
    val isDividerVisible: Boolean = false,
    @DrawableRes val background: Int = 0
)
