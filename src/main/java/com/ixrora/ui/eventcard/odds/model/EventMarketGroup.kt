/*
 * Parcelable bundle of an event's id, team names, tab, sport, live flag and virtual id.
 */
package com.ixrora.ui.eventcard.odds.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventMarketGroup(
  val eventId : Long,
  val homeTeamName : String,
  val awayTeamName : String,
  val tabId : Long,
  val sportType : Int,
  val isLiveEvent : Boolean,
  val virtualId : Int
) : Parcelable
