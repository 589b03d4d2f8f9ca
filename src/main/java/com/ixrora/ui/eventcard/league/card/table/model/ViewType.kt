/*
 * Ten view types: titles, conference, sport headers, standings variants, description and expanded.
 */
package com.ixrora.ui.eventcard.league.card.table.model

enum class ViewType {
    TITLE,
    TOP_TITLE,
    CONFERENCE,
    FOOTBALL_HEADER,
    BASKETBALL_HEADER,
    NBA_STANDINGS,
    FOOTBALL_STANDINGS,
    BASKETBALL_STANDINGS,
    DESCRIPTION,
    EXPANDED
}
