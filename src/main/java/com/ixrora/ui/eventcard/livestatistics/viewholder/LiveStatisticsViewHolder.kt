/*
 * Binds one statistic row: two line charts and value labels for the home and away teams, plus the
 * statistic's label and the row background. The value type sets the charts' scale, fixed at 100
 * for percentages or the sum of both team values for integers. It also decides whether the two
 * percentage text views show. Team strings are parsed to doubles and rounded for chart progress,
 * while the value labels get the strings themselves.
 */
package com.ixrora.ui.eventcard.livestatistics.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.livestatistics.model.StatisticsItem
import com.ixrora.domain.usecase.eventcard.livestatistics.model.StatisticsValueType
import com.ixrora.ui.eventcard.livestatistics.model.LiveStatsItem
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.widget.linechart.LineChartView
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlin.math.roundToInt

class LiveStatisticsViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_live_statistics_chart) {

    /**
     * Chart scale for percentage statistics, so a value of 64 fills 64 of 100.
     */
    val maxProgress = 100
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun bind(item: Any) {
        val statsItem = item as LiveStatsItem.StatsItem
        val statistics: StatisticsItem = statsItem.statistics

        when (statistics.valueType) {
            StatisticsValueType.PERCENTAGE -> {
                (getCachedView(R.id.textViewAwayPercentage) as AppCompatTextView).visibility = View.VISIBLE
                (getCachedView(R.id.textViewHomePercentage) as AppCompatTextView).visibility = View.VISIBLE
                (getCachedView(R.id.lineChartHome) as LineChartView).max = maxProgress
                (getCachedView(R.id.lineChartAway) as LineChartView).max = maxProgress
            }
            // Example: home 3 and away 7 give both charts a max of 10, with progress 3 and 7.
            StatisticsValueType.INTEGER -> {
                (getCachedView(R.id.textViewAwayPercentage) as AppCompatTextView).visibility = View.GONE
                (getCachedView(R.id.textViewHomePercentage) as AppCompatTextView).visibility = View.GONE
                //  Max progress value is the sum of both team values
                (getCachedView(R.id.lineChartHome) as LineChartView).max = toIntOrZero(statistics.awayTeamValue) + toIntOrZero(statistics.homeTeamValue)
                (getCachedView(R.id.lineChartAway) as LineChartView).max = toIntOrZero(statistics.awayTeamValue) + toIntOrZero(statistics.homeTeamValue)
            }
            else -> {
            }
        }

        //  NaN values fall back to zero
        val homeTeamValue = statistics.homeTeamValue.parseDoubleOrZero()
        // roundToInt throws on NaN, which is why the lines below map NaN to 0 before rounding.
        // Ties round up, so 2.5 becomes 3.
        val awayTeamValue = statistics.awayTeamValue.parseDoubleOrZero()

        (getCachedView(R.id.lineChartHome) as LineChartView).progress =
            if (!homeTeamValue.isNaN()) homeTeamValue.roundToInt() else 0
        (getCachedView(R.id.lineChartAway) as LineChartView).progress =
            if (!awayTeamValue.isNaN()) awayTeamValue.roundToInt() else 0

        (getCachedView(R.id.textViewBetTypeName) as AppCompatTextView).text =
            statistics.valueLabel
        (getCachedView(R.id.textViewHomePercentageValue) as AppCompatTextView).text =
            if (!homeTeamValue.isNaN()) statistics.homeTeamValue else "0"
        (getCachedView(R.id.textViewAwayPercentageValue) as AppCompatTextView).text =
            if (!awayTeamValue.isNaN()) statistics.awayTeamValue else "0"

        (getCachedView(R.id.textViewHomePercentageValue) as AppCompatTextView).text =
            statistics.homeTeamValue
        (getCachedView(R.id.textViewAwayPercentageValue) as AppCompatTextView).text =
            statistics.awayTeamValue
        // Set last, so every bind resets the background from the item's current backgroundResId.
        itemView.setBackgroundDrawableRes(statsItem.backgroundResId)
    }

    /**
     * Parses a team value for the integer chart scale. Unparsable text and NaN give 0, and other
     * values round to the nearest integer, so "4.6" becomes 5 and "n/a" becomes 0. The NaN check
     * matters because roundToInt throws on NaN.
     */
    private fun toIntOrZero(value: String): Int {
        val parsed = value.toDoubleOrNull() ?: return 0
        return if (parsed.isNaN()) 0 else parsed.roundToInt()
    }

    /**
     * Finds a view under itemView once and caches it by id. Misses are not cached and are looked
     * up again on the next call.
     */
    fun getCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = itemView?.findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }
}
