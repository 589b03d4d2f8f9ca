/*
 * Selectable market tab with a title, order, event and group ids; isSelected is var, so selection
 * can change in place.
 */
package com.ixrora.ui.eventcard.odds.model

import com.ixrora.ui.eventcard.matchcardfilter.SelectableItem

data class MarketTabItem(
  override var isSelected: Boolean,
  override val isEnabled: Boolean,
  override val title: String,
  val homeTeamName: String,
  val awayTeamName: String,
  val order: Int,
  val eventId: Long,
  val sportType: Int,
  val marketGroupId: Long,
  val virtualType: Int
) : SelectableItem
