/*
 * Renders a list of WriterItem rows in two layouts, chosen by the item's row type: a profile row
 * for PROFILE and an event row for everything else. Each view holder caches views by id in its own
 * map, which stays valid because a holder keeps the same itemView for its whole life. Binding
 * reads state from the item, and clicks go to the callback, which is the fragment here. The
 * profile row writes its comment's expanded state back into the item, so rebinding a recycled
 * holder restores it.
 */
package com.ixrora.ui.eventcard.writer

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import com.ixrora.app.R
import com.ixrora.ui.eventcard.writer.model.RowType
import com.ixrora.ui.eventcard.writer.model.WriterItem
import com.ixrora.ui.writersbet.detail.model.BetEventOddState
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.orEmptyString
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.ExpandableTextView

class WriterItemAdapter(val callback: WriterItemCallback) :
    BaseRecyclerViewAdapter<WriterItem>() {

    /**
     * The view type is the row type's ordinal, so createItemViewHolder must compare against
     * ordinals as well.
     */
    override fun getItemViewType(position: Int): Int = items[position].rowType.ordinal

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Only the PROFILE ordinal gets the profile layout; any other value, including new row
        // types, gets the event layout.
        return when (viewType) {
            RowType.PROFILE.ordinal -> ProfileViewHolder(parent)
            else -> EventViewHolder(parent)
        }
    }

    inner class ProfileViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(
        parent, R.layout.recycler_item_writer_profile
    ) {

        /** Views already looked up by id. */
        val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: Any) {
            // Every item bound here must be a WriterItem.Profile, or the cast throws.
            val profile = item as WriterItem.Profile

            getCachedView(R.id.textViewUserName).let {
                it as AppCompatTextView
                it.text = profile.userName
            }

            // The item carries a drawable resource id for the row background.
            itemView.background = ContextCompat.getDrawable(itemView.context, profile.background)

            (getCachedView(R.id.textViewUserName) as AppCompatTextView).setOnClickListener {
                callback.onProfileClick(profile)
            }

            // The HTML is parsed and then flattened to a plain String, so markup formatting is
            // dropped before the text reaches the expandable view.
            val comment = HtmlUtil.fromHtml(profile.comment).toString()
            getCachedView(R.id.textViewComment).let {
                it as ExpandableTextView
                it.setOriginalText(comment.toSpanned())
            }

            getCachedView(R.id.textViewComment).let {
                (it as ExpandableTextView).setExpandableTextViewListener(
                    object : ExpandableTextView.ExpandableTextActionListener {
                        // Stores the expansion on the item model, which outlives this holder,
                        // instead of on the view.
                        override fun onExpanded() {
                            profile.isCommentExpanded = true
                        }
                    })
            }
            // Runs after the text is set, so a recycled holder shows the model's state rather than
            // the previous row's.
            getCachedView(R.id.textViewComment).let {
                (it as ExpandableTextView).setExpanded(profile.isCommentExpanded)
            }
        }

        /**
         * Same lookup as the fragment's, but scoped to this row's itemView. That view never
         * changes for the holder, so the cache is never cleared.
         */
        fun getCachedView(id: Int): View? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id) ?: return null
                viewCache[id] = view
            }
            return view
        }
    }

    inner class EventViewHolder(itemView: ViewGroup) : BaseViewHolder<Any>(
        itemView,
        R.layout.recycler_item_writer_event
    ) {

        /** Views already looked up by id. */
        val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: Any) {
            // Every item bound here must be a WriterItem.Event, or the cast throws.
            val event = item as WriterItem.Event

            getCachedView(R.id.horizontalBetButton).let {
                it as HorizontalBetButton
                it.visibleOrGone(true)
            }
            // Falls back to the full odd name when the short one is missing.
            val betButtonName = event.marketOutcomeName?.takeIf { it.isNotEmpty() }
                ?: event.label?.takeIf { it.isNotEmpty() } ?: ""
            val betButtonValue = event.fixedOddsWeb.formatTwoDecimals()
            // Example: a marketOutcomeName of "" and a label of "1" give the name "1"; both null
            // or empty give an empty name.
            getCachedView(R.id.horizontalBetButton).let {
                it as HorizontalBetButton
                it.setNameAndValue(betButtonName, betButtonValue)
            }
            getCachedView(R.id.horizontalBetButton).let {
                it as HorizontalBetButton
                // Selection comes from the item, so a presenter update followed by
                // notifyItemChanged repaints the button state.
                it.isSelected = event.selected
            }

            getCachedView(R.id.textViewMbc).let {
                it as TextView

                val warningType = event.mbc

                it.text = warningType

                // The mbc text is parsed as an Int to look up a color in mbcCmsColors, so mbc must
                // be a decimal integer. With no map or no entry, an empty string is passed along
                // with the fallback resource id.
                val warningTypeBackgroundColor = event.mbcCmsColors?.get(warningType.toInt())
                it.setBackgroundTint(
                    warningTypeBackgroundColor.orEmptyString(),
                    event.mbcBackgroundResId)
            }

            itemView.setBackgroundResource(event.backgroundResId)

            getCachedView(R.id.textViewMarketName).let {
                it as AppCompatTextView
                it.text = event.marketName
            }

            getCachedView(R.id.textViewCurrentOddTitle).let {
                it as AppCompatTextView
                it.text = event.currentOddTitle
            }

            getCachedView(R.id.textViewCurrentOdd).let {
                it as AppCompatTextView
                it.text = event.currentOddsWeb.formatTwoDecimals()
            }

            // The current-odd block appears only when showCurrentOdd is true and the state is
            // INCREASE or DECREASE; each path sets visibility explicitly because holders are
            // recycled.
            if (event.showCurrentOdd) {
                (getCachedView(R.id.layoutCurrentOdd) as ConstraintLayout).setVisible()
                // The state supplies both the text color and the arrow drawable for an odd that
                // went up or down.
                when (event.betEventOddState) {
                    BetEventOddState.INCREASE, BetEventOddState.DECREASE -> {
                        (getCachedView(R.id.layoutCurrentOdd) as ConstraintLayout).setVisible()

                        getCachedView(R.id.textViewCurrentOdd).let {
                            it as AppCompatTextView
                            it.setTextColorRes(event.betEventOddState.colorRes)
                        }
                        getCachedView(R.id.ivCurrentOdd).let {
                            it as ImageView
                            it.setImageResource(event.betEventOddState.drawableRes)
                        }
                    }

                    else -> {
                        (getCachedView(R.id.layoutCurrentOdd) as ConstraintLayout).gone()

                        // Clears the arrow so a recycled row cannot keep one from a previous item.
                        getCachedView(R.id.ivCurrentOdd).let {
                            it as ImageView
                            it.setImageDrawable(null)
                        }
                    }
                }
            } else {
                (getCachedView(R.id.layoutCurrentOdd) as ConstraintLayout).gone()
            }

            getCachedView(R.id.horizontalBetButton).let {
                it as HorizontalBetButton
                // Set again on each bind so the listener captures the current event; no event id
                // string is passed from here.
                it.setOnClickListener {
                    callback.onEventClick(event, null)
                }
            }

            val item = event.specialBetItem
            // A present special bet fills and shows the second button; a null one hides it, so a
            // recycled row never shows a stale value.
            if (item != null) {
                getCachedView(R.id.betSelectionButtonHandicapOrLimit).let {
                    it as HorizontalBetButton
                    it.setNameAndValue(item.key,
                        item.value
                    )
                }
                getCachedView(R.id.betSelectionButtonHandicapOrLimit).let {
                    it as HorizontalBetButton
                    it.visibleOrGone(true)
                }
            } else {
                getCachedView(R.id.betSelectionButtonHandicapOrLimit).let {
                    it as HorizontalBetButton
                    it.visibleOrGone(false)
                }
            }
        }

        /**
         * Same per-row cache as in the profile holder.
         */
        fun getCachedView(id: Int): View? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById<View>(id) ?: return null
                viewCache[id] = view
            }
            return view
        }
    }

    /**
     * Implemented by the fragment, which forwards both clicks to the presenter.
     */
    interface WriterItemCallback {
        fun onEventClick(event: WriterItem.Event, eventId: String?)

        fun onProfileClick(profile: WriterItem.Profile)
    }
}
