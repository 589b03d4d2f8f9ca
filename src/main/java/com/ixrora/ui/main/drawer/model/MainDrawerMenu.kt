/*
 * Holds the data for one drawer row; only iconRes, titleRes and menuType must be given, and a set
 * title replaces titleRes.
 */
package com.ixrora.ui.main.drawer.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MainDrawerMenu(
        @DrawableRes
        val iconRes: Int,
        @StringRes
        val titleRes: Int,
        val menuType: MainDrawerMenuType,
        val detailText: String? = null,
        val badgeCount: Int = 0,
        val showNewBadge: Boolean = false,
        val title :String? = null
)
