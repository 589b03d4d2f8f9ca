/*
 * Parcelable option for the system-bet picker: a count, defaulting to 1, and a mutable selection
 * flag; toString renders only the count.
 */
package com.ixrora.ui.betslip.system

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SystemItem(val count: Int = 1, var selected: Boolean = false) : Parcelable {
    override fun toString(): String = count.toString()
}
