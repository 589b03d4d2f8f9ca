/*
 * Three standings scopes: overall, home and away.
 */
package com.ixrora.ui.eventcard.league.card.table.model

enum class StandingsType {
    OVERALL, HOME, AWAY
}
