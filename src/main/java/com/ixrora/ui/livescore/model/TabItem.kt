/*
 * A parcelable header tab. index is its position among the mapped tabs, and count defaults to 0.
 */
package com.ixrora.ui.livescore.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class TabItem(
    val itemType: TabItemType,
    val title: String,
    val index: Int,
    val count: Int = 0
) : Parcelable
