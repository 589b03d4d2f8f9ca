/*
 * Each subclass of the sealed PlayerItem passes its own RowType to the base, so the list adapter
 * reads the row kind from type.
 */
package com.ixrora.ui.eventcard.team.model

import androidx.annotation.DrawableRes
import com.ixrora.app.R

// Rows of a squad or line-up list
sealed class PlayerItem(val type: RowType) {

    /**
     * background is a drawable resource id and falls back to R.drawable.rectangle_white when a row
     * doesn't set one.
     */
    data class Player(
        val no: String,
        val fullName: String,
        val position: String,
        @DrawableRes val background: Int = R.drawable.rectangle_white
    ) : PlayerItem(RowType.PLAYER)

    data class Director(val name: String, val position: String) : PlayerItem(RowType.DIRECTOR)

    data class Header(val title: String) : PlayerItem(RowType.HEADER)

    data class Title(val title: String) : PlayerItem(RowType.TITLE)
}
