/*
 * Describes one home category tile; imageUrl holds a drawable resource id, and isNew defaults to
 * false.
 */
package com.ixrora.ui.home

import androidx.annotation.DrawableRes

data class HomeCategoryItem(
    val badge: String,
    val deepLink: String?,
    @DrawableRes val imageUrl: Int,
    val isLive: Boolean,
    val name: String,
    val isNew: Boolean = false,
    val analyticsEventName: String
)
