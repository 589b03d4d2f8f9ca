package com.ixrora.dialogs.bottomsheet.selection

import android.view.Gravity
import androidx.annotation.DrawableRes

/**
 * Seçim listesinde yer alan elemanların sınıfı
 */
data class Item(
    val id: String,
    val value: String,
    val highlighted: Boolean = false,
    var selected: Boolean = false,
    val textPadding: Int = 0,
    val gravity: Int = Gravity.CENTER,
    @DrawableRes val iconResId: Int ?=  null
) {
    override fun toString(): String {
        return value
    }
}
