/*
 * Holds the display data for one market row of an event card: its event, teams, odd boxes, labels
 * and flags. Nullable fields default to null, most flags to false, and notifyItem to DEFAULT.
 */
package com.ixrora.ui.eventcard.odds.model

import com.ixrora.domain.usecase.bulletin.model.EventBetType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.betslip.model.MbcItem
import com.ixrora.ui.bulletin.model.OddBoxItem

data class EventMarketItem @JvmOverloads constructor(
  val marketRowType: Int? = null,
  val eventId: Long? = null,
  val homeTeamName: String? = null,
  val awayTeamName: String? = null,
  val oddBoxes: ArrayList<OddBoxItem>? = null,
  val name: String? = null,
  val description: String? = null,
  val mbcItem: MbcItem? = null,
  val hasAnnouncements: Boolean = false,
  val matchCardOrder: Double? = null,
  val eventBetType: EventBetType? = null,
  val sportType: SportType? = null,
  val isLiveEvent: Boolean? = null,
  val hasMarketInfo: Boolean? = null,
  val marketType: Int? = null,
  val marketSubType: Int? = null,
  val showPopularBetsAvailable: Boolean? = false,
  val oddHistoryEnable: Boolean? = false,
  val tags: ArrayList<String> = ArrayList(),
  val notifyItem: NotifyItem = NotifyItem(NotifyType.DEFAULT),
  var isToggleOpen: Boolean = true,
  var isOddsShowing: Boolean = false
)
