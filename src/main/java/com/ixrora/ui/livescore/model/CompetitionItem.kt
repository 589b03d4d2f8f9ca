/*
 * A parcelable competition entry whose mutable selected flag drives LiveScoreState's competition
 * filter.
 */
package com.ixrora.ui.livescore.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompetitionItem(
    val id: String,
    val competitionName: String,
    val order: Int,
    var selected: Boolean
) : Parcelable
