package com.ixrora.ui.selvovex

import androidx.annotation.DrawableRes

/** One tab of the horse racing screen: its type, the key of its title and its icon. */
data class SelvoVexTab(val type: SelvoVexTabType, val titleRes: String, @DrawableRes val iconRes: Int)
