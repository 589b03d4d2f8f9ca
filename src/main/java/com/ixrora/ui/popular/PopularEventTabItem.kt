/*
 * Parcelable event tab passed in a category fragment's arguments; its name becomes the tab title.
 */
package com.ixrora.ui.popular

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PopularEventTabItem(
    val categoryType: PopularCategoryType,
    val type: PopularEventType,
    val name: String
) : Parcelable
