/*
 * Pairs a NotifyType with an optional outcome number and market id.
 */
package com.ixrora.ui.eventcard.odds.model

data class NotifyItem(
  val value: NotifyType,
  val outComeNo: Int? = null,
  val marketId: Int? = null
)
