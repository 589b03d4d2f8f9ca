/*
 * Separates the single HEADER BetItem from the per-event BET rows.
 */
package com.ixrora.ui.pools.bet.model

enum class ViewType {
    HEADER,
    BET
}
