package com.ixrora.dialogs.bottomsheet.selection

import android.view.Gravity
import androidx.annotation.DrawableRes
import java.io.Serializable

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
    @DrawableRes val iconResId: Int ?=  null,
    /** A disabled item is listed but can't be picked. */
    val isDisabled: Boolean = false
) : Serializable {
    override fun toString(): String {
        return value
    }
}
