/*
 * Groups change entries under one odd name and optional bet type, passable as a Parcelable.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import com.ixrora.domain.usecase.bulletin.model.EventBetType
import kotlinx.android.parcel.Parcelize

@Parcelize
class OddChangeItem(
    val oddName: String?,
    val betType: EventBetType?,
    val items: List<ChangeItem>
) : Parcelable
