/*
 * A parcelable header model pairing the header date with its ordered tabs.
 */
package com.ixrora.ui.livescore.model

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
class HeaderItem(
    val date: Date,
    val tabs: List<TabItem>
) : Parcelable
