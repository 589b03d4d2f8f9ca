/*
 * Enumerates the known tab types. HeaderMapper compares the type string with a response tab's
 * tabType to pick the constant. The index and title here are fixed per constant and are separate
 * from a TabItem's position and title.
 */
package com.ixrora.ui.livescore.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TabItemType(val type: String, val index: Int, val title: String) : Parcelable {
    SOCCER(type = "soccer", index = 0, title = "Futbol"),
    BASKETBALL(type = "basketball", index = 1, title = "Basketbol"),
    MY_COUPONS(type = "coupon-events", index = 2, title = "Kuponumdakiler"),
    DUEL_FOOTBALL(type = "soccer-duello", index = 3, title = "Düello Futbol"),
    DUEL_BASKETBALL(type = "basketball-duello", index = 4, title = "Düello Basketbol"),
    TJK(type = "tjk", index = 5, title = "TJK");

    companion object
}
