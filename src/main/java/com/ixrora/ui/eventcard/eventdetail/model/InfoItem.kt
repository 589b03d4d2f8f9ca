/*
 * One match-fact row: an optional title, its text and an icon drawable.
 */
package com.ixrora.ui.eventcard.eventdetail.model

import androidx.annotation.DrawableRes

class InfoItem(
    val title: String?,
    val info: String,
    @DrawableRes val iconRes: Int
)
