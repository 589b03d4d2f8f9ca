/*
 * Groups change entries under one handicap type for parcelable UI use; betType may be null.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import com.ixrora.domain.usecase.bulletin.model.EventBetType
import com.ixrora.domain.usecase.eventchanges.model.HandicapType
import kotlinx.android.parcel.Parcelize

@Parcelize
class HandicapChangeItem(
    val handicapType: HandicapType,
    val betType: EventBetType?,
    val items: List<ChangeItem>
) : Parcelable
