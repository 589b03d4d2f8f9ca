/*
 * One row of the event-changes list. type picks its view holder in EventChangesAdapter, and the
 * mapper shown sets only matchTitle, type and oddChanges.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class EventChangeItem(
    val matchTitle: String?,
    val type: Int,
    val description: String?,
    val handicapChanges: ArrayList<HandicapChangeItem>?,
    val oddChanges: ArrayList<OddChangeItem>?,
    val totalScoreChanges: ArrayList<TotalScoreChangeItem>?
) : Parcelable {

    /**
     * The type codes start at 1. A row with any other value is drawn as a plain odd-change row.
     */
    companion object {
        const val TYPE_HANDICAP = 1
        const val TYPE_TOTAL_SCORE = 2
        const val TYPE_PLAYED_COUPON_COUNT = 3
        const val TYPE_ODD_HISTORY = 4
    }
}
