/*
 * Holder that pairs a tab type with its title and drawable icon resource.
 */
package com.ixrora.ui.main.model

import androidx.annotation.DrawableRes

class HomeTab(val type: HomeTabType, val title: String, @DrawableRes val iconRes: Int)
