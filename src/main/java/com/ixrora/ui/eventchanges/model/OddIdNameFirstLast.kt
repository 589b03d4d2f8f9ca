/*
 * Pairs a market outcome's ids and names with its first and latest odds, each held in two nullable
 * string forms.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OddIdNameFirstLast(
    val marketId: Int?,
    val marketName: String?,
    val oddOutcomeNo: Int?,
    val oddName: String?,
    val firstOddCms: String?,
    val firstOdd: String?,
    val latestOddCms: String?,
    val latestOdd: String?
) : Parcelable
