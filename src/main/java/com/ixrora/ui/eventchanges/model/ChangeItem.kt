/*
 * One parcelable step in an odd's history: when it changed, the new value, its signed delta and
 * which way it moved.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import com.ixrora.domain.usecase.eventchanges.model.ChangeType
import kotlinx.android.parcel.Parcelize

@Parcelize
class ChangeItem(
    val changedDate: String?,
    val lastValue: String?,
    val deltaValue: String?,
    val changeType: ChangeType
) : Parcelable
