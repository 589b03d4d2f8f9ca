/*
 * Recycler adapter for the smart facts list, which mixes four row kinds: bet events, headers, info
 * lines and comments. Each row's view type is the ordinal of its item's ViewType, and
 * createItemViewHolder maps that number back to a holder class. Each holder keeps its own map of
 * views found by id, so later binds skip findViewById. Taps on an event's bet button go to the
 * SmartFactsItemCallback passed to the constructor.
 */
package com.ixrora.ui.eventcard.smartfacts

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.smartfacts.model.SmartFactsItem
import com.ixrora.ui.eventcard.smartfacts.model.ViewType
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class SmartFactsAdapter(val smartFactsItemCallback: SmartFactsItemCallback) : BaseRecyclerViewAdapter<SmartFactsItem>() {

    override fun getItemViewType(position: Int): Int {
        // This ordinal is compared against the same enum's ordinals in createItemViewHolder, so
        // both methods stay in step.
        return items[position].viewType.ordinal
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any ordinal other than event, title or comment falls through to the info holder.
        return when (viewType) {
            ViewType.EVENT.ordinal -> EventItemViewHolder(parent)
            ViewType.TITLE.ordinal -> HeaderItemViewHolder(parent)
            ViewType.COMMENT.ordinal -> CommentItemViewHolder(parent)
            else -> InfoItemViewHolder(parent)
        }
    }

    /**
     * Inner so bind can reach the adapter's callback for clicks.
     */
    inner class EventItemViewHolder(parent: ViewGroup) : BaseViewHolder<SmartFactsItem.Event>(parent, R.layout.recycler_item_smart_facts_event) {

        val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: SmartFactsItem.Event) {
            val marketItem = item.marketItem
            // The button name is the market label, or else the outcome name, or else empty; empty
            // strings are skipped like null, e.g. label "" and outcome "1" show "1".
            val nameOrOutcome = marketItem?.label?.takeIf { it.isNotEmpty() }
                ?: marketItem?.marketOutcomeName?.takeIf { it.isNotEmpty() } ?: ""

            (findViewCached(R.id.horizontalBetButton) as HorizontalBetButton).apply {
                setNameAndValue(nameOrOutcome, Utility.formatTwoDecimals(item.marketItem?.currentOddsWeb))
                isSelected = item.selected
                // Each bind sets a new listener over the old one, so a recycled row reports its
                // current item.
                setOnClickListener { smartFactsItemCallback.onEventClick(item) }
            }

            (findViewCached(R.id.textViewMbc) as AppCompatTextView).apply {
                item.mbc.let {
                    text = it
                    // The mbc string also serves as an int key into mbcCmsColors; a missing color
                    // is passed on as an empty string together with the fallback background
                    // resource.
                    setBackgroundTint(Utility.orEmpty(item.mbcCmsColors?.get(it.toInt())), item.mbcBackgroundResId)
                }
            }

            findViewCached(R.id.betSelectionButtonHandicapOrLimit).apply {
                // Shown with the special bet's key and value when present, otherwise hidden, so a
                // recycled row does not keep an earlier item's button.
                item.specialBetItem?.let {
                    (this as HorizontalBetButton).setNameAndValue(it.key, it.value)
                    setVisibleOrGone(true)
                } ?: setVisibleOrGone(false)
            }

            itemView.setBackgroundResource(item.backgroundResId)
        }

        // Looks a view up once and keeps it for later binds
        fun findViewCached(id: Int): View? {
            // Only found views are cached; when the layout lacks the id, null is returned and the
            // lookup is retried on the next call.
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById(id) ?: return null
                viewCache[id] = view
            }
            return view
        }
    }

    /**
     * Nested rather than inner, since it needs nothing from the adapter.
     */
    class HeaderItemViewHolder(parent: ViewGroup) : BaseViewHolder<SmartFactsItem.Header>(parent, R.layout.recycler_item_smart_facts_header) {

        val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: SmartFactsItem.Header) {
            item.let {
                // The same lookup-and-cache as findViewCached, written inline for the single title
                // view.
                val view = viewCache[R.id.textViewTitle]
                    ?: itemView.findViewById<View>(R.id.textViewTitle)?.also { found -> viewCache[R.id.textViewTitle] = found }
                (view as AppCompatTextView).text = it.title
            }
        }
    }

    class InfoItemViewHolder(parent: ViewGroup) : BaseViewHolder<SmartFactsItem.Info>(parent, R.layout.recycler_item_smart_facts_info) {

        val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: SmartFactsItem.Info) {
            item.let {
                (findViewCached(R.id.textViewInfo) as AppCompatTextView).apply {
                    // Text and background are both set on every bind, so a recycled row drops the
                    // previous item's values.
                    text = it.info
                    setBackgroundResource(it.backgroundResId)
                }
                // Divider visibility follows the item's visible flag.
                findViewCached(R.id.dividerView).setVisibleOrGone(it.visible)
            }
        }

        // Looks a view up once and keeps it for later binds
        fun findViewCached(id: Int): View? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById(id) ?: return null
                viewCache[id] = view
            }
            return view
        }
    }

    inner class CommentItemViewHolder(parent: ViewGroup) : BaseViewHolder<SmartFactsItem.Comment>(parent, R.layout.recycler_item_smart_facts_comment) {

        val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: SmartFactsItem.Comment) {
            item.let {
                (findViewCached(R.id.textViewComment) as AppCompatTextView).apply {
                    // Text and background are set together on every bind, so a recycled row shows
                    // no leftover styling.
                    text = it.comment
                    setBackgroundResource(it.backgroundResId)
                }
            }
        }

        // Looks a view up once and keeps it for later binds
        fun findViewCached(id: Int): View? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById(id) ?: return null
                viewCache[id] = view
            }
            return view
        }
    }

    /**
     * Receives the event row whose bet button was tapped; an instance is passed in through the
     * adapter's constructor.
     */
    interface SmartFactsItemCallback {

        fun onEventClick(item: SmartFactsItem.Event)
    }
}
