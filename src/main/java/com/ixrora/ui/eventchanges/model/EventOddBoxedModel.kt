/*
 * A parcelable set of one market's data: team names, market name, outcomes, outcome history and
 * first/last odds. Every field is nullable and defaults to null.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class EventOddBoxedModel(
    val homeTeamName: String? = null,
    val awayTeamName: String? = null,
    val marketName: String? = null,
    val outcomes: List<OddMarketIdNameOutCome>? = null,
    val eventOutcomeHistory: EventOutcomeHistoryModel? = null,
    val oddIdNameFirstLast: List<OddIdNameFirstLast>? = null
) : Parcelable
