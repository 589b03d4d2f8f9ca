/*
 * Parcelable item with a fixed id and mutable icon, color and text fields; @Parcelize generates
 * the parceling code from the constructor properties, and toString builds a display label from
 * category and name.
 */
package com.ixrora.ui.betslip.model

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.ixrora.util.extensions.isNotEmpty

import kotlinx.android.parcel.Parcelize

@Parcelize
class MbcItem @JvmOverloads constructor(
    val id: Int,
    @DrawableRes var iconRes: Int = 0,
    @ColorRes var colorRes: Int = 0,
    var name: String? = null,
    var category: String? = null,
    var subtitle: String? = null
) : Parcelable {

    override fun toString(): String {
        // If the category passes isNotEmpty, category "A" and name "B" give "A B"; otherwise
        // name.toString() returns the name alone, or "null" when the name is null.
        return if (category.isNotEmpty()) "$category $name"
        else name.toString()
    }
}
