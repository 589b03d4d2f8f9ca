/*
 * Parcelable category type and tab title, storable in a Bundle.
 */
package com.ixrora.ui.popular

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PopularTabItem(
    val type: PopularCategoryType,
    val name: String
):Parcelable
