/*
 * Describes one row of the top-scorer list, where viewType selects the title, scorer or empty
 * layout and the text fields default to null.
 */
package com.ixrora.ui.eventcard.statistics.model

import androidx.annotation.DrawableRes

data class TopScorerItem(
        val title: String? = null,
        val name: String? = null,
        val goals: String? = null,
        @DrawableRes val backgroundResId: Int = 0,
        val dividerVisible: Boolean = true,
        val viewType: ViewType = ViewType.SCORER
)
