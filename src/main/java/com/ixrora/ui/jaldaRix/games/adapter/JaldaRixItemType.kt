/*
 * Distinct integer type codes, one per JaldaRixItem subclass.
 */
package com.ixrora.ui.jaldaRix.games.adapter

object JaldaRixItemType {
    const val TYPE_GAME = 0
    const val TYPE_DESCRIPTION = 1
    const val TYPE_AGREEMENT_DESCRIPTION = 2
    const val TYPE_HELP_DIYALOG_GAME = 3
}
