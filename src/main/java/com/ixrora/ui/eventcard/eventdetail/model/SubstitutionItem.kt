/*
 * A substitution row; the mapper passes the substitute as playerIn and the feed's player as
 * playerOut, while the colors and icon are the same for every instance.
 */
package com.ixrora.ui.eventcard.eventdetail.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.app.R

class SubstitutionItem(
    val playerIn: String,
    val playerOut: String,
) {
    @ColorRes
    val backgroundColorRes: Int = R.color.tree_green

    @ColorRes
    val textColorRes: Int = R.color.blood_orange

    @DrawableRes
    val iconRes: Int = R.drawable.ic_change_player
}
