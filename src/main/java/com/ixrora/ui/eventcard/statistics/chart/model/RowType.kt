/*
 * Gives one value per ChartItem subclass, each passed by that subclass.
 */
package com.ixrora.ui.eventcard.statistics.chart.model

enum class RowType {
    TITLE, LINE, PIE, INFO, MESSAGE, MARKET, EMPTY
}
