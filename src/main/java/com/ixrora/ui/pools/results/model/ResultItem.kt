package com.ixrora.ui.pools.results.model

import androidx.annotation.DrawableRes

/** One row of the Spor Toto results list: a title, a match result or an info text, by [viewType]. */
data class ResultItem(
    val viewType: ViewType,
    val title: String? = null,
    val description: String? = null,
    val number: Int = 0,
    val teamName: String? = null,
    val odds: String? = null,
    val result: String? = null,
    @DrawableRes val backgroundResId: Int = 0,
    val spannable: CharSequence? = null
)
