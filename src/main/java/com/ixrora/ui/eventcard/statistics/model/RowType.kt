/*
 * Names the row kinds of the statistics list; each StatisticsItem subclass fixes one.
 */
package com.ixrora.ui.eventcard.statistics.model

enum class RowType {
    ROW_HEADER,
    ROW_FIXTURE,
    ROW_EXPANDED,
    ROW_EMPTY_STATE,
    ROW_ALL_MATCHES
}
