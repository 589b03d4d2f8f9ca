/*
 * Display values for one missing-player row; only position and returnDate may be null.
 */
package com.ixrora.ui.eventcard.missings.model

import androidx.annotation.DrawableRes

class MissingPlayerItem(
    val name: String,
    val desc: String,
    @DrawableRes val iconRes: Int,
    val position: String?,
    val returnDate: String?,
    val totalPlayed: String,
    val lineUp: String,
    val scored: String
)
