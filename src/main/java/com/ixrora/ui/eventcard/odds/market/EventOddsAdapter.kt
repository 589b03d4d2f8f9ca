/*
 * Shows an event's betting markets as a filterable RecyclerView list with two row kinds: a single
 * "show all odds" button row and a market card. The adapter keeps the full market list and a
 * visible subset; its Filter swaps the subset and refreshes the list. Each market card clears and
 * rebuilds its odds grid on every bind, using a layout chosen by the market's row type. A pending
 * live-update payload on an odd box animates its button once and is then cleared. The expand state
 * lives on the market item, so recycled cards restore it on bind.
 */
package com.ixrora.ui.eventcard.odds.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.eventcard.eventodds.model.MarketRowType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.odds.model.EventMarketItem
import com.ixrora.ui.eventchanges.model.EventOddBoxedModel
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.getBetButtonStyle
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setTintRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.startRotationAnimation
import com.ixrora.widget.layout.ExpandableLayout
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Holds allItems as the full source for searching and visibleItems as what is shown; the two
 * search callbacks are optional and run only for event type 1.
 */
class EventOddsAdapter(
    val clickListener: EventOddsClickListener,
    private val resourceRepository: ResourceRepository,
    private val eventType: Long,
    private val allItems: ArrayList<EventMarketItem>,
    private val onSearchHasResults: (() -> Unit)?,
    private val onSearchEmpty: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder; 0 selects
     * the popular-bets button row, 1 the market card.
     */
    companion object {
        const val showPopularBetsViewHolderDefaultFlag = 0
        const val eventOddsViewHolderDefaultFlag = 1
    }

    // Searching by market name and tags applies only to event type 1; other types keep the current list.
    val searchFilter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // For other event types the result is the current visibleItems, so filtering leaves
            // the list as it is.
            if (eventType != 1L) {
                return FilterResults().apply {
                    values = visibleItems
                }
            }
            val term = charSequence.toString()
            val filtered: Collection<EventMarketItem>
            // Terms of fewer than two characters restore the full list; for example "g" shows
            // everything, while "go" searches.
            if (term.isNotEmpty() && term.length > 1) {
                val markets = allItems.filter { market ->
                    mutableListOf<String>().apply {
                        addAll(market.tags)
                        market.name?.let {
                            add(it)
                        }
                    }.any { tag ->
                        tag.contains(term, ignoreCase = true)
                    }
                }
                // Among matches sharing a name, only the first in allItems order is kept; markets
                // with a null name all share one key and collapse to one entry.
                filtered = markets.distinctBy {
                    it.name
                }.toList()
            } else {
                filtered = allItems
            }
            return FilterResults().apply {
                values = filtered
            }
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            (filterResults?.values as? Collection<EventMarketItem>)?.let { visibleItems = it }
            if (eventType == 1L) {
                val term = charSequence.toString()
                // An empty result with a non-empty term picks onSearchEmpty; otherwise
                // onSearchHasResults is picked. Either may be null, in which case nothing is
                // called.
                with(visibleItems) {
                    if (isEmpty() && term.isNotEmpty()) {
                        onSearchEmpty
                    } else {
                        onSearchHasResults
                    }
                }?.invoke()
            }
            // Runs whatever the event type, since visibleItems may have been replaced.
            notifyDataSetChanged()
        }
    }

    /**
     * Starts as the same list object as allItems, so the full list is shown until a filter
     * publishes results.
     */
    var visibleItems: Collection<EventMarketItem> = allItems
    /**
     * Copied into each market card before it binds, and passed on to every odd button the card
     * creates.
     */
    var expandAllOdds = false

    /**
     * A null or false showPopularBetsAvailable gives the market card; only true gives the button
     * row.
     */
    override fun getItemViewType(position: Int) = if (visibleItems.elementAt(position).showPopularBetsAvailable != true) {
        eventOddsViewHolderDefaultFlag
    } else {
        showPopularBetsViewHolderDefaultFlag
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == showPopularBetsViewHolderDefaultFlag) {
            ShowPopularBetsViewHolder(viewGroup, clickListener)
        } else {
            EventOddsViewHolder(viewGroup, clickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: both holder classes extend BaseViewHolder of EventMarketItem, which is
        // what allows it.
        val baseViewHolder = (holder as BaseViewHolder<EventMarketItem>)
        if (baseViewHolder is EventOddsViewHolder) {
            // Set before bind because bind reads the flag while building the odd buttons.
            baseViewHolder.expandAllOdds = expandAllOdds
            baseViewHolder.bind(visibleItems.elementAt(position))
        } else if (baseViewHolder is ShowPopularBetsViewHolder) {
            baseViewHolder.bind(visibleItems.elementAt(position))
        }
    }

    override fun getFilter(): Filter {
        return searchFilter
    }

    /**
     * The bound item is not read; the row only shows a localized button that reports a click to
     * the listener.
     */
    inner class ShowPopularBetsViewHolder(
        parent: ViewGroup,
        val clickListener: EventOddsClickListener
    ) : BaseViewHolder<EventMarketItem>(parent, R.layout.recycler_item_event_odds_show_popular) {

        private val viewCache = mutableMapOf<Int, View>()

        override fun bind(item: EventMarketItem) {
            (getCachedView(R.id.buttonShowAllOdds) as AppCompatButton).apply {
                text = resourceRepository.getStringByKey("button_match_card_popular_show_all")
                setOnClickListener {
                    clickListener.onShowAllOddsClicked()
                }
            }
        }

        /**
         * Found views are cached by id; a failed lookup is not cached, so it is searched again on
         * the next call.
         */
        private fun getCachedView(id: Int): View? {
            return viewCache[id] ?: itemView.findViewById<View>(id)?.apply {
                viewCache[id] = this
            }
        }
    }

    /**
     * parentView is the RecyclerView this holder was created for; the horizontal layout sizes its
     * buttons from its width.
     */
    inner class EventOddsViewHolder(
        private val parentView: ViewGroup,
        val clickListener: EventOddsClickListener
    ) : BaseViewHolder<EventMarketItem>(parentView, R.layout.recycler_item_event_odds) {

        private val viewCache = mutableMapOf<Int, View>()
        /**
         * A width weight of 1 on wrap-content params; each layout copies it before setting margins
         * so this shared template stays unchanged.
         */
        private val buttonLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1F
        )

        var expandAllOdds: Boolean = false

        override fun bind(item: EventMarketItem) {
            val marketRowType = item.marketRowType
            (getCachedView(R.id.textViewEventName) as AppCompatTextView).setText(item.name)
            (getCachedView(R.id.textViewEventDescription) as AppCompatTextView).apply {
                item.description.let { desc ->
                    setText(HtmlUtil.fromHtml(desc))
                    // The description is shown only when it is non-null and non-empty.
                    setVisibleOrGone(desc != null && desc.isNotEmpty())
                }
            }
            (getCachedView(R.id.mbcView) as AppCompatTextView).setVisibleOrGone(true)
            (getCachedView(R.id.mbcView) as AppCompatTextView).apply {
                // Requires mbcItem to be set; a null value throws here.
                with(item.mbcItem!!) {
                    setText(id.toString())
                    setBackgroundTint(subtitle.orEmpty(), iconRes)
                }
            }
            (getCachedView(R.id.buttonImportantAnnouncements) as AppCompatImageButton).setVisibleOrGone(item.hasAnnouncements)
            (getCachedView(R.id.buttonImportantAnnouncements) as AppCompatImageButton).setOnClickListener {
                clickListener.onAnnouncementClicked(item)
            }

            (getCachedView(R.id.gridlayoutOdds) as GridLayout).removeAllViews()
            when (marketRowType) {
                MarketRowType.HORIZONTAL.value -> {
                    item.oddBoxes?.apply {
                        (getCachedView(R.id.gridlayoutOdds) as GridLayout).orientation = LinearLayout.HORIZONTAL
                        val context = parentView.context
                        val recyclerViewMargin = parentView.context.resources.getDimensionPixelOffset(R.dimen.horizontal_bet_layout_margin)
                        (getCachedView(R.id.gridlayoutOdds) as GridLayout).columnCount = 2
                        // Two columns share the parent width minus three margins; for example a
                        // width of 1080 px and a margin of 24 px gives (1080 - 72) / 2 = 504 px
                        // per button.
                        val buttonWidth = (parentView.width - (recyclerViewMargin * 3)) / (getCachedView(R.id.gridlayoutOdds) as GridLayout).columnCount

                        forEach { oddBoxItem ->
                            val horizontalBetButton = HorizontalBetButton(
                                android.view.ContextThemeWrapper(
                                    itemView.context,
                                    when (oddBoxItem.odd.oddBoxType) {
                                        // Empty boxes get their own style; every other box type
                                        // uses the medium style.
                                        OddBoxType.EMPTY -> R.style.HorizontalBetButton_Medium_Empty
                                        else -> R.style.HorizontalBetButton_Medium
                                    }
                                ), null, 0
                            )
                            // Grid params carry the computed width; the weighted template above is
                            // not used for horizontal rows.
                            val buttonLayoutParam = GridLayout.LayoutParams()
                            buttonLayoutParam.width = buttonWidth
                            val buttonMargin = context.resources.getDimensionPixelOffset(R.dimen.bet_button_margin_end)
                            buttonLayoutParam.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin)
                            horizontalBetButton.layoutParams = buttonLayoutParam
                            horizontalBetButton.bind(oddBoxItem, expandAllOdds)
                            horizontalBetButton.setOnClickListener {
                                clickListener.onOddBoxClicked(oddBoxItem)
                            }
                            (getCachedView(R.id.gridlayoutOdds) as GridLayout).addView(horizontalBetButton)
                            // A payload is a one-time update: it animates only for non-OTHER_BOX
                            // boxes whose ODD_VALUE changed, and is cleared either way so a later
                            // rebind does not replay it.
                            oddBoxItem.payload?.let {
                                if (oddBoxItem.odd.oddBoxType != OddBoxType.OTHER_BOX &&
                                    it.socketProperty == SocketProperty.ODD_VALUE
                                ) {
                                    horizontalBetButton.updateFromPayload(it)
                                }
                                oddBoxItem.payload = null
                            }
                        }
                    }
                }
                MarketRowType.MARKET_OTHER_HANDICAP.value -> {
                    addOddButtons(item, 3)
                }
                // Four-column handicap grid in which fake handicap boxes become text cells and all
                // other boxes become bet buttons.
                MarketRowType.MARKET_FOOTBALL_HANDICAP.value -> {
                    val params = LinearLayout.LayoutParams(buttonLayoutParams)
                    params.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.bet_button_margin_end)
                    params.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.bet_button_margin_end)
                    (getCachedView(R.id.gridlayoutOdds) as GridLayout).columnCount = 4
                    item.oddBoxes?.forEach { oddBoxItem ->
                        if (oddBoxItem.odd.oddBoxType.type == OddBoxType.HANDICAP_FOOTBALL_FAKE.type) {
                            val parentView = LayoutInflater.from(itemView.context).inflate(R.layout.row_handicap_fake_oddview, null)
                            val oddValue = oddBoxItem.odd.specialOddsValue?.let { rawOddValue ->
                                val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                                val oddValue = rawOddValue.toDouble()
                                val oddValueAsAbsolute = decimalFormat.format(abs(oddValue))
                                if (oddValue > 0) {
                                    "$oddValueAsAbsolute : 0"
                                } else {
                                    "0 : $oddValueAsAbsolute"
                                }
                            } ?: "-"
                            parentView.findViewById<TextView>(R.id.textViewFake).text = oddValue
                            (getCachedView(R.id.gridlayoutOdds) as GridLayout).addView(parentView, params)
                        } else {
                            val oddButton = BetButton(
                                ContextThemeWrapper(itemView.context, oddBoxItem.getBetButtonStyle()), null, 0
                            )
                            oddButton.bind(oddBoxItem, expandAllOdds)
                            oddButton.setOnClickListener {
                                clickListener.onOddBoxClicked(oddBoxItem)
                            }
                            oddBoxItem.payload?.let {
                                if (oddBoxItem.odd.oddBoxType != OddBoxType.OTHER_BOX &&
                                    it.socketProperty == SocketProperty.ODD_VALUE
                                ) {
                                    oddButton.animateValueChange(it)
                                }
                                oddBoxItem.payload = null
                            }
                            (getCachedView(R.id.gridlayoutOdds) as GridLayout).addView(oddButton, params)
                        }
                    }
                }
                // Three-column score grid; hidden boxes and boxes without a name become empty
                // placeholder cells so the other buttons keep their grid positions.
                MarketRowType.MATCH_SCORE.value -> {
                    val params = LinearLayout.LayoutParams(buttonLayoutParams)
                    // getDimension then toInt truncates, whereas the football handicap margins use
                    // getDimensionPixelSize, which rounds, so the two layouts can differ by a
                    // pixel.
                    params.marginStart = itemView.context.resources.getDimension(R.dimen.bet_button_margin_end).toInt()
                    params.marginEnd = itemView.context.resources.getDimension(R.dimen.bet_button_margin_end).toInt()
                    (getCachedView(R.id.gridlayoutOdds) as GridLayout).columnCount = 3
                    item.oddBoxes?.forEach { oddBoxItem ->
                        when (oddBoxItem.odd.oddBoxType) {
                            OddBoxType.HIDDEN -> {
                                val parentView = LayoutInflater.from(itemView.context).inflate(R.layout.row_match_score_empty, null)
                                (getCachedView(R.id.gridlayoutOdds) as GridLayout).addView(parentView, params)
                                return@forEach
                            }
                            else -> {}
                        }
                        if (oddBoxItem.odd.name.isNullOrEmpty()) {
                            val parentView = LayoutInflater.from(itemView.context).inflate(R.layout.row_match_score_empty, null)
                            (getCachedView(R.id.gridlayoutOdds) as GridLayout).addView(parentView, params)
                            return@forEach
                        }

                        val oddButton = BetButton(
                            ContextThemeWrapper(itemView.context, oddBoxItem.getBetButtonStyle()), null, 0
                        )
                        oddButton.bind(oddBoxItem, expandAllOdds)
                        oddButton.setOnClickListener {
                            clickListener.onOddBoxClicked(oddBoxItem)
                        }
                        oddBoxItem.payload?.let {
                            if (oddBoxItem.odd.oddBoxType != OddBoxType.OTHER_BOX &&
                                it.socketProperty == SocketProperty.ODD_VALUE
                            ) {
                                oddButton.animateValueChange(it)
                            }
                            oddBoxItem.payload = null
                        }
                        (getCachedView(R.id.gridlayoutOdds) as GridLayout).addView(oddButton, params)
                    }
                }
                // Match result and other handicap markets both use three columns; any other row
                // type falls back to four.
                MarketRowType.MATCH_RESULT.value -> {
                    addOddButtons(item, 3)
                }
                else -> {
                    addOddButtons(item, 4)
                }
            }

            (getCachedView(R.id.buttonMarketInfo) as AppCompatImageView).setVisibleOrGone(item.hasMarketInfo!!)
            (getCachedView(R.id.buttonMarketInfo) as AppCompatImageView).setOnClickListener {
                clickListener.onMarketInfoClicked(item)
            }

            // The odd-changes icon shows only when the market has odd boxes, odd history is
            // enabled, and at least one odd's change type differs from NONE.
            with(item.oddBoxes) {
                if (hasItems()) {
                    if (item.oddHistoryEnable == true) {
                        (getCachedView(R.id.imageViewOddChanges) as AppCompatImageView).setVisibleOrGone(this?.any { it.odd.changeType != OddChangeType.NONE.type } ?: false)
                    } else {
                        (getCachedView(R.id.imageViewOddChanges) as AppCompatImageView).setVisibleOrGone(false)
                    }
                } else {
                    (getCachedView(R.id.imageViewOddChanges) as AppCompatImageView).setVisibleOrGone(false)
                }
            }
            (getCachedView(R.id.imageViewOddChanges) as AppCompatImageView).setOnClickListener(EventOddsClickListener(this, item, 2))
            (getCachedView(R.id.expandableLayout) as ExpandableLayout).setExpanded(item.isToggleOpen, false)
            updateArrow(item.isToggleOpen)
            (getCachedView(R.id.imageViewArrow) as AppCompatImageView).setOnClickListener {
                // The arrow and the whole header both toggle the same item.
                toggleExpansion(item)
            }
            (getCachedView(R.id.linearLayoutHeader) as ConstraintLayout).setOnClickListener {
                toggleExpansion(item)
            }
        }

        fun getCachedView(@IdRes viewId: Int): View? {
            return viewCache[viewId] ?: itemView.findViewById<View>(viewId)?.apply {
                viewCache[viewId] = this
            }
        }

        /**
         * Shared builder for plain grids: each odd box becomes a styled bet button in a grid of
         * maxColumns columns, and each button reports its box to the listener when clicked.
         */
        private fun addOddButtons(item: EventMarketItem, maxColumns: Int) {

            val params = LinearLayout.LayoutParams(buttonLayoutParams)
            params.marginStart = itemView.context.resources.getDimension(R.dimen.bet_button_margin_end).toInt()
            params.marginEnd = itemView.context.resources.getDimension(R.dimen.bet_button_margin_end).toInt()
            (getCachedView(R.id.gridlayoutOdds) as GridLayout).columnCount = maxColumns

            item.oddBoxes?.forEach { oddBoxItem ->
                val oddButton = BetButton(
                    ContextThemeWrapper(itemView.context, oddBoxItem.getBetButtonStyle()), null, 0
                )
                oddButton.bind(oddBoxItem, expandAllOdds)
                oddButton.setOnClickListener {
                    clickListener.onOddBoxClicked(oddBoxItem)
                }
                oddBoxItem.payload?.let {
                    if (oddBoxItem.odd.oddBoxType != OddBoxType.OTHER_BOX &&
                        it.socketProperty == SocketProperty.ODD_VALUE
                    ) {
                        oddButton.animateValueChange(it)
                    }
                    oddBoxItem.payload = null
                }

                (getCachedView(R.id.gridlayoutOdds) as GridLayout).addView(oddButton, params)
            }
        }

        /**
         * Resets tint and background on every call, then points the arrow by rotation: 180 degrees
         * when expanded, 0 when collapsed.
         */
        fun updateArrow(expanded: Boolean) {
            (getCachedView(R.id.imageViewArrow) as AppCompatImageView).clearColorFilter()
            (getCachedView(R.id.imageViewArrow) as AppCompatImageView).setTintRes(R.color.theme_gri)
            (getCachedView(R.id.viewArrowParent) as RelativeLayout).setBackgroundResource(R.drawable.oval_topaz_border_theme_gri)
            if (expanded) {
                (getCachedView(R.id.imageViewArrow) as AppCompatImageView).rotation = 180F
            } else {
                (getCachedView(R.id.imageViewArrow) as AppCompatImageView).rotation = 0F
            }
        }

        /**
         * Does nothing while item.isOddsShowing is true. Otherwise it spins the arrow by -180
         * degrees when closing or 180 when opening, passing a completion callback built from this
         * holder and the item. It then flips the item's flag and the layout.
         */
        fun toggleExpansion(item: EventMarketItem) {
            if (!item.isOddsShowing) {
                if (item.isToggleOpen) {
                    (getCachedView(R.id.imageViewArrow) as AppCompatImageView).startRotationAnimation(
                        onComplete = EventOddsAdapterEventOddsViewHolderCollapseEventOddsBoxClosure(this@EventOddsViewHolder, item),
                        itemSelectedRotation = -180F
                    )
                } else {
                    (getCachedView(R.id.imageViewArrow) as AppCompatImageView).startRotationAnimation(
                        onComplete = EventOddsAdapterEventOddsViewHolderExpandEventOddsBoxClosure(this@EventOddsViewHolder, item),
                        itemSelectedRotation = 180F
                    )
                }

                item.isToggleOpen = !item.isToggleOpen
                (getCachedView(R.id.expandableLayout) as ExpandableLayout).let {
                    if (it.isExpanded()) {
                        it.setExpanded(expand = false, animate = true)
                    } else {
                        it.setExpanded(expand = true, animate = true)
                    }
                }
            }
        }
    }

    /**
     * Receives user actions from the list: the show-all button, odd buttons, market info,
     * announcements, and odd changes for an event.
     */
    interface EventOddsClickListener {
        fun onShowAllOddsClicked()
        fun onOddBoxClicked(oddBoxItem: OddBoxItem)
        fun onMarketInfoClicked(item: EventMarketItem)
        fun onAnnouncementClicked(item: EventMarketItem)
        fun onOddChangesClicked(eventId: Long, oddBoxedMarketIdOutcomeNoItems: List<String>, eventMarketEventOddBoxModel: EventOddBoxedModel)
    }
}
