/*
 * Three parcelable tabs, each carrying an index (0 to 2) and a deep-link string.
 */
package com.ixrora.ui.pools.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize enum class PoolsTabType(val index:Int, val deepLink: String) : Parcelable {
    PLAY(0, "oyna"), COUPONS(1, "kuponlarim"), RESULTS(2,"sonuclar");

    companion object
}
