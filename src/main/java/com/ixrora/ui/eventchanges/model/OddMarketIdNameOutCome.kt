/*
 * Identifies an odd by market id, outcome number and name; all fields default to null.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OddMarketIdNameOutCome(
    val marketId: Int? = null,
    val oddOutcomeNo: Int? = null,
    val oddName: String? = null
) : Parcelable {
}
