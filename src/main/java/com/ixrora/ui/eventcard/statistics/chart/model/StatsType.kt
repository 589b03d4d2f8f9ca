/*
 * Lists three statistics kinds; this file attaches no behaviour or data to them.
 */
package com.ixrora.ui.eventcard.statistics.chart.model

enum class StatsType {
    GENERAL,
    HOMEAWAY,
    BETWEEN
}
