/*
 * Models statistics chart rows as a sealed hierarchy: each of the seven subclasses passes its own
 * distinct RowType to the base, so code holding any ChartItem can branch on rowType.
 */
package com.ixrora.ui.eventcard.statistics.chart.model

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.ixrora.ui.betslip.model.MbcItem
import com.ixrora.ui.bulletin.model.OddBoxItem

sealed class ChartItem(val rowType: RowType) {

    data class Empty(
        val description: String? = null
    )  : ChartItem(RowType.EMPTY)

    data class Title(
        val homeDescription: String? = null,
        val awayDescription: String? = null,
        val homeDescriptionValue: String? = null,
        val awayDescriptionValue: String? = null
    ) : ChartItem(RowType.TITLE)

    /**
     * Percentages default to 0 and hasPercentage to false; homeColor and awayColor fall back to
     * Color.CYAN and Color.BLUE when not given.
     */
    data class Line(
        val description: String? = null,
        val homeDescriptionValue: String? = null,
        val awayDescriptionValue: String? = null,
        val homePercentageValue: Int = 0,
        val awayPercentageValue: Int = 0,
        val hasPercentage: Boolean = false,
        @ColorInt val homeColor: Int = Color.CYAN,
        @ColorInt val awayColor: Int = Color.BLUE
    ) : ChartItem(RowType.LINE)

    /**
     * Carries the same home/away fields as Line, plus a radius in pixels that defaults to 0.
     */
    data class Pie(
        val description: String? = null,
        val homeDescription: String? = null,
        val awayDescription: String? = null,
        val homePercentageValue: Int = 0,
        val awayPercentageValue: Int = 0,
        val hasPercentage: Boolean = false,
        @Px val radius: Int = 0,
        @ColorInt val homeColor: Int = Color.CYAN,
        @ColorInt val awayColor: Int = Color.BLUE
    ) : ChartItem(RowType.PIE)

    data class Info(
        val description: String? = null,
        val homeDescriptionValue: String? = null,
        val awayDescriptionValue: String? = null
    ) : ChartItem(RowType.INFO)

    data class Message(val message: String? = null) : ChartItem(RowType.MESSAGE)

    /**
     * Unlike the other rows, eventId and mbcItem have no defaults and must be passed, while
     * oddBoxes and name may be null.
     */
    data class Market(val eventId: Long, val oddBoxes: ArrayList<OddBoxItem>?, val name: String?, val mbcItem: MbcItem) : ChartItem(RowType.MARKET)
}
