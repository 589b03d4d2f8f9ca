/*
 * Gives each virtual odd group an integer type code, 1 or 2.
 */
package com.ixrora.ui.eventcard.odds.model

enum class VirtualOddGroup(val type: Int) {
  PERSONAL_MARKETS(1),
  PERSONAL_POPULAR_MARKETS(2)
}
