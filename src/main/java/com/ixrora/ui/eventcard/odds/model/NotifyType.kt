/*
 * Kinds of notification a market row can carry; EventMarketItem defaults to DEFAULT.
 */
package com.ixrora.ui.eventcard.odds.model

enum class NotifyType {
  DEFAULT, ODD_CHANGE, ODD_SELECT
}
