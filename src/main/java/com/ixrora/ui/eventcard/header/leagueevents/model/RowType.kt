/*
 * Lists the row kinds that LeagueEventItem subclasses pass as rowType.
 */
package com.ixrora.ui.eventcard.header.leagueevents.model

enum class RowType {
    ROW_HEADER, ROW_EVENT,
}
