/*
 * RecyclerView adapter that draws statistics rows from a list of ChartItem: titles, pie charts,
 * line bars, messages, empty and info rows, and a betting market made of odd buttons.
 * getItemViewType turns each item's rowType into its ordinal, and createItemViewHolder maps that
 * number back to a holder class. Each holder binds its own ChartItem subtype into its layout and
 * keeps a per-holder map of views it has already found. Market rows rebuild their grid of
 * BetButton views on every bind and send taps to the MarketItemCallback given in the constructor.
 */
package com.ixrora.ui.eventcard.statistics.chart

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.gridlayout.widget.GridLayout
import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.statistics.chart.model.ChartItem
import com.ixrora.ui.eventcard.statistics.chart.model.RowType
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.linechart.LineChartView
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.piechart.PieChartView
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class ChartItemAdapter(val marketItemCallback: MarketItemCallback) : BaseRecyclerViewAdapter<ChartItem>() {

    /**
     * The view type is the RowType ordinal, so it always matches the comparisons in
     * createItemViewHolder even if the enum constants are reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].rowType.ordinal
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any ordinal not matched below falls through to LineViewHolder, whose bind takes a
        // ChartItem.Line, so a new RowType needs its own branch here unless its items are Line
        // items.
        return when {
            viewType == RowType.TITLE.ordinal -> TitleViewHolder(parent)
            viewType == RowType.PIE.ordinal -> PieViewHolder(parent)
            viewType == RowType.MESSAGE.ordinal -> MessageViewHolder(parent)
            viewType == RowType.MARKET.ordinal -> MarketViewHolder(parent)
            viewType == RowType.EMPTY.ordinal -> EmptyViewHolder(parent)
            viewType == RowType.INFO.ordinal -> InfoViewHolder(parent)
            else -> LineViewHolder(parent)
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shows home and away descriptions, each with an optional value line under it.
     */
    inner class TitleViewHolder(parent: ViewGroup) : BaseViewHolder<ChartItem.Title>(parent, R.layout.recycler_item_chart_title) {

        /**
         * Keyed by view id and tied to this holder's itemView, so later binds of the same holder
         * skip the tree search.
         */
        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: ChartItem.Title) {
            getCachedView<AppCompatTextView>(R.id.textViewHomeTeamName).text = item.homeDescription
            getCachedView<AppCompatTextView>(R.id.textViewAwayTeamName).text = item.awayDescription

            val homeDescriptionValue = item.homeDescriptionValue
            getCachedView<AppCompatTextView>(R.id.textViewHomeTeamNameInfo).text = homeDescriptionValue
            val awayDescriptionValue = item.awayDescriptionValue
            getCachedView<AppCompatTextView>(R.id.textViewAwayTeamNameInfo).text = awayDescriptionValue

            // Visibility is set on every bind, so a recycled holder never keeps the previous row's
            // value line showing; a null or empty value collapses it to gone.
            getCachedView<AppCompatTextView>(R.id.textViewHomeTeamNameInfo).setVisibleOrGone(!homeDescriptionValue.isNullOrEmpty())
            getCachedView<AppCompatTextView>(R.id.textViewAwayTeamNameInfo).setVisibleOrGone(!awayDescriptionValue.isNullOrEmpty())
        }

        // Looks the view up once and keeps it for later binds
        private fun <T : View> getCachedView(id: Int): T {
            var view = viewCache[id]
            // An id that findViewById can't resolve is never stored, so the lookup is repeated on
            // each call for it.
            if (view == null) {
                view = itemView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            // The cast is unchecked here; asking for the wrong view type fails with a
            // ClassCastException where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }

    /**
     * Single-line row that shows the item's description in place of chart data.
     */
    inner class EmptyViewHolder(parent: ViewGroup) : BaseViewHolder<ChartItem.Empty>(parent, R.layout.recycler_item_chart_empty) {

        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: ChartItem.Empty) {
            getCachedView<AppCompatTextView>(R.id.textViewEmptyMessage).text = item.description
        }

        // Looks the view up once and keeps it for later binds
        private fun <T : View> getCachedView(id: Int): T {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }


    /**
     * Row with a central label and the home and away values beside it, all set as given with no
     * visibility handling.
     */
    inner class InfoViewHolder(parent: ViewGroup) : BaseViewHolder<ChartItem.Info>(parent, R.layout.recycler_item_chart_info) {

        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: ChartItem.Info) {
            getCachedView<AppCompatTextView>(R.id.textViewChartInfo).text = item.description
            getCachedView<AppCompatTextView>(R.id.textViewHomeValue).text = item.homeDescriptionValue
            getCachedView<AppCompatTextView>(R.id.textViewAwayValue).text = item.awayDescriptionValue
        }

        // Looks the view up once and keeps it for later binds
        private fun <T : View> getCachedView(id: Int): T {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }

    inner class MessageViewHolder(parent: ViewGroup) : BaseViewHolder<ChartItem.Message>(parent, R.layout.recycler_item_chart_message) {

        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: ChartItem.Message) {
            // message may be null; it goes through orEmpty before being set as text.
            getCachedView<AppCompatTextView>(R.id.textViewMessage).text = item.message.orEmpty()
        }

        // Looks the view up once and keeps it for later binds
        private fun <T : View> getCachedView(id: Int): T {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }

    /**
     * Draws a two-colored pie for home against away, with descriptions and percentage labels for
     * each side.
     */
    inner class PieViewHolder(parent: ViewGroup) : BaseViewHolder<ChartItem.Pie>(parent, R.layout.recycler_item_pie_chart) {

        private val viewCache = LinkedHashMap<Int, View>()

        @SuppressLint("SetTextI18n")
        override fun bind(item: ChartItem.Pie) {

            // The radius sets both the drawn pie and the view size: the view becomes a square of
            // side 2 × radius, e.g. radius 60 gives 120 × 120 px.
            val radius = item.radius
            // Set Radius
            getCachedView<PieChartView>(R.id.pieChartView).setRadius(radius)
            // Set widget size to the chart's diameter
            getCachedView<PieChartView>(R.id.pieChartView).layoutParams.run {
                width = radius * 2
                // Height copies the width just set, keeping the view square.
                height = width
            }

            getCachedView<PieChartView>(R.id.pieChartView).setPaintLeftColor(item.homeColor)
            getCachedView<PieChartView>(R.id.pieChartView).setPaintRightColor(item.awayColor)

            val awayPercentageValue = item.awayPercentageValue
            getCachedView<PieChartView>(R.id.pieChartView).setPercentageRight(awayPercentageValue)
            val homePercentageValue = item.homePercentageValue
            getCachedView<PieChartView>(R.id.pieChartView).setPercentageLeft(homePercentageValue)

            // Radius, colors and percentages are pushed first; invalidate then asks for one redraw
            // with all of them.
            getCachedView<PieChartView>(R.id.pieChartView).invalidate()

            getCachedView<AppCompatTextView>(R.id.textViewHomeBetType).text = item.homeDescription
            getCachedView<AppCompatTextView>(R.id.textViewAwayBetType).text = item.awayDescription
            // Labels put the raw value after a percent sign, e.g. 45 becomes "% 45"; the lint
            // check on concatenated text is suppressed for this.
            getCachedView<AppCompatTextView>(R.id.textViewHomePercentage).text = "% $homePercentageValue"
            getCachedView<AppCompatTextView>(R.id.textViewAwayPercentage).text = "% $awayPercentageValue"
        }

        // Looks the view up once and keeps it for later binds
        private fun <T : View> getCachedView(id: Int): T {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }

    /**
     * Two bars, home and away, whose side labels show either numbers or descriptive text.
     */
    inner class LineViewHolder(parent: ViewGroup) : BaseViewHolder<ChartItem.Line>(parent, R.layout.recycler_item_line_chart) {

        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: ChartItem.Line) {
            var percentageValueVisible = false
            getCachedView<AppCompatTextView>(R.id.textViewBetTypeName).text = item.description

            // also copies hasPercentage into percentageValueVisible while passing it on, so the
            // away label and the text branch below use the same flag.
            getCachedView<AppCompatTextView>(R.id.textViewHomePercentage).setVisibleOrGone(item.hasPercentage.also {
                percentageValueVisible = it
            })
            getCachedView<AppCompatTextView>(R.id.textViewAwayPercentage).setVisibleOrGone(percentageValueVisible)

            val homePercentageValue = item.homePercentageValue
            // Both bars get the percentage as progress in either mode; only the labels change.
            getCachedView<LineChartView>(R.id.lineChartHome).progress = homePercentageValue
            val awayPercentageValue = item.awayPercentageValue
            getCachedView<LineChartView>(R.id.lineChartAway).progress = awayPercentageValue

            // With hasPercentage true and values 60 and 40 the labels read "60" and "40"; with
            // false they show homeDescriptionValue and awayDescriptionValue instead.
            if (percentageValueVisible) {
                getCachedView<AppCompatTextView>(R.id.textViewAwayPercentageValue).text = awayPercentageValue.toString()
                getCachedView<AppCompatTextView>(R.id.textViewHomePercentageValue).text = homePercentageValue.toString()
            } else {
                getCachedView<AppCompatTextView>(R.id.textViewAwayPercentageValue).text = item.awayDescriptionValue
                getCachedView<AppCompatTextView>(R.id.textViewHomePercentageValue).text = item.homeDescriptionValue
            }

            getCachedView<LineChartView>(R.id.lineChartHome).setProgressColor(item.homeColor)
            getCachedView<LineChartView>(R.id.lineChartAway).setProgressColor(item.awayColor)
        }

        // Looks the view up once and keeps it for later binds
        private fun <T : View> getCachedView(id: Int): T {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }

    /**
     * Market name, a tinted mbc badge and a grid of odd buttons, one per odd box.
     */
    inner class MarketViewHolder(parent: ViewGroup) : BaseViewHolder<ChartItem.Market>(parent, R.layout.recycler_item_chart_market) {

        private val viewCache = LinkedHashMap<Int, View>()

        /**
         * Template of wrap-content size and weight 1; each bind copies it before adding margins so
         * this instance stays unchanged.
         */
        private val itemLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )

        override fun bind(item: ChartItem.Market) {
            getCachedView<AppCompatTextView>(R.id.textViewEventName).text = item.name
            // The badge is made visible on every bind, then given the mbc id as text and a tint
            // from the subtitle and icon resource.
            getCachedView<AppCompatTextView>(R.id.mbcView).setVisibleOrGone(true)
            getCachedView<AppCompatTextView>(R.id.mbcView).text = item.mbcItem.id.toString()
            getCachedView<AppCompatTextView>(R.id.mbcView).setBackgroundTint(item.mbcItem.subtitle.orEmpty(), item.mbcItem.iconRes)

            // Buttons are created anew on every bind, so the grid is emptied first; without this a
            // recycled holder would keep the previous market's buttons and append more.
            getCachedView<GridLayout>(R.id.gridlayoutMarket).removeAllViews()
            // Column count equals the number of odd boxes, e.g. two boxes give two columns in one
            // row; with null oddBoxes it is 3 and no buttons are added.
            val columnNumber = item.oddBoxes?.size ?: 3
            val layoutParams = LinearLayout.LayoutParams(itemLayoutParams)
            // Both margins use the same dimension, read in pixels and truncated to a whole number.
            layoutParams.marginStart = itemView.context.resources.getDimension(R.dimen.bet_button_margin_end).toInt()
            layoutParams.marginEnd = itemView.context.resources.getDimension(R.dimen.bet_button_margin_end).toInt()

            getCachedView<GridLayout>(R.id.gridlayoutMarket).columnCount = columnNumber
            item.oddBoxes?.forEach {
                // Each odd box type picks its own button style; any type not listed uses the base
                // BetButton style.
                val style = when (it.odd.oddBoxType) {
                    OddBoxType.OTHER_BOX -> R.style.BetButton_Other_Standart
                    OddBoxType.EMPTY -> R.style.BetButton_Empty
                    OddBoxType.HANDICAP_FULL -> R.style.BetButton_Handicap
                    OddBoxType.HANDICAP_HOME -> R.style.BetButton_Handicap_Home
                    OddBoxType.HANDICAP_AWAY -> R.style.BetButton_Handicap_Away
                    OddBoxType.LIMIT -> R.style.BetButton_Limit
                    else -> R.style.BetButton
                }
                // The style is applied by wrapping the context, since the button is built in code
                // with no attributes and defStyleAttr 0.
                val contextThemeWrapper = ContextThemeWrapper(itemView.context, style)
                BetButton(contextThemeWrapper, null, 0).apply {
                    bind(it, false)
                    // The tap hands the whole OddBoxItem of this button to the callback, not its
                    // position.
                    setOnClickListener { _ ->
                        marketItemCallback.onMarketItemSelected(it)
                    }
                    // A pending payload animates the odd only for boxes other than OTHER_BOX whose
                    // change is ODD_VALUE; the payload is then cleared on the item so a later
                    // rebind does not play it again.
                    it.payload?.let { payload ->
                        if (it.odd.oddBoxType != OddBoxType.OTHER_BOX && payload.socketProperty == SocketProperty.ODD_VALUE) animateValueChange(payload)
                        it.payload = null
                    }
                    // Buttons are added in oddBoxes order, so they fill the grid row by row across
                    // the columns set above.
                    getCachedView<GridLayout>(R.id.gridlayoutMarket).addView(this, layoutParams)
                }
            }
        }

        // Looks the view up once and keeps it for later binds
        private fun <T : View> getCachedView(id: Int): T {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
    }

    /**
     * Receives the odd box tapped in a market row; the adapter gets it through its constructor.
     */
    interface MarketItemCallback {
        fun onMarketItemSelected(item: OddBoxItem)
    }

}
