/*
 * Parcelable popular-screen categories; each type code also serves as a tab index.
 */
package com.ixrora.ui.popular

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PopularCategoryType(val type: Int) : Parcelable {
    PERSONAL(0),
    TREND(1),
    POPULAR(2);

    companion object
}
