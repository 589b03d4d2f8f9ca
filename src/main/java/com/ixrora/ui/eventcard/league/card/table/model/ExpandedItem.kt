/*
 * Immutable expand and selection state plus a description and Android drawable and color resource
 * ids, with a default for each field.
 */
package com.ixrora.ui.eventcard.league.card.table.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.app.R

data class ExpandedItem(
    val isExpanded: Boolean = false,
    val selected: Boolean = false,
    val description: String = "",
    @DrawableRes val iconResId: Int = R.drawable.ic_down_arrow,
    @ColorRes val colorResId: Int = R.color.bluey_grey,
)
