/*
 * Binds a long-term event box: event name, a tinted code badge, an odds-change icon, and a
 * two-column grid of bet buttons that is rebuilt on every bind, one button per odd box. Views are
 * reached through findView, which fills viewCache. The collapse and expand closures read the arrow
 * view the same way. Pending socket payloads on each odd box are applied once during bind and then
 * cleared. updateArrow sets the arrow's static orientation from item.showingChildItems.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.gridlayout.widget.GridLayout
import com.ixrora.app.R
import com.ixrora.dialogs.ActionClickListener
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.layout.ExpandableLayout
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import app.bulletin.sportgroup.EventLongTermClickListener

class EventLongTermViewHolder(
    val parent: ViewGroup,
    val clickListener: EventItemClickListener
) : BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_event_box_long_term) {
    /**
     * Passed as the second argument to every bet button's bind call.
     */
    var expanded = false

    /**
     * View ID to view, filled lazily by findView and kept for the holder's lifetime, so a recycled
     * holder reuses earlier lookups.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Looks a view up once and keeps it for later calls; misses are not cached
    fun findView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = itemView?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = view
        }
        return view
    }

    override fun bind(item: EventBoxItem) {
        val context = parent.context
        (findView(R.id.textViewEventName) as AppCompatTextView).apply {
            text = item.event?.eventName
        }
        (findView(R.id.textViewMbc) as TextView).apply {
            // With no mbcItem, the safe call yields null and toString turns it into the text
            // "null".
            text = item.mbcItem?.id.toString()
        }
        (findView(R.id.textViewMbc) as TextView).apply {
            ViewUtil.setBackgroundTint(this, Utility.orEmpty(item.mbcItem?.subtitle), item.mbcItem?.iconRes)
        }

        (findView(R.id.gridLayoutSpecialOdds) as GridLayout).apply {
            // Cleared first because the holder is recycled; otherwise buttons from the previous
            // item would stay next to the new ones.
            removeAllViews()
            orientation = GridLayout.HORIZONTAL
            columnCount = 2
        }

        // Splits the parent width, minus three margins, evenly across the two columns. For
        // example, a 1080 px parent with a 16 px margin gives (1080 - 48) / 2 = 516 px per button.
        val buttonWidth = (parent.width -
                parent.context.resources.getDimensionPixelOffset(
                    R.dimen.horizontal_bet_layout_margin
                ) * 3
                ) / (findView(R.id.gridLayoutSpecialOdds) as GridLayout).columnCount

        if (item.oddHistoryEnable) {
            // True when any odd box has a changeType other than NONE; null oddBoxes counts as
            // false. This runs before the loop resets changeType, so it still sees those changes.
            val hasOddHistory =
                item.oddBoxes?.any { it.odd.changeType != OddChangeType.NONE.type } ?: false
            ViewUtil.setVisibleOrGone(findView(R.id.imageViewOddChanges) as ImageView, hasOddHistory)
            ViewUtil.setVisibleOrGone(findView(R.id.spaceOddChanges) as Space, hasOddHistory)
        } else {
            ViewUtil.setVisibleOrGone(findView(R.id.imageViewOddChanges) as ImageView, false)
            ViewUtil.setVisibleOrGone(findView(R.id.spaceOddChanges) as Space, false)
        }

        item.oddBoxes?.forEach { eventOddBox ->
            val odd = eventOddBox.odd
            val style = when (odd.oddBoxType) {
                OddBoxType.EMPTY -> R.style.HorizontalBetButton_Medium_Empty
                else -> R.style.HorizontalBetButton_Medium
            }
            val betButton =
                HorizontalBetButton(ContextThemeWrapper(itemView.context, style), null, 0)
            // Joins event ID, outcome number and market ID with spaces, e.g. "501 2 77". A missing
            // event gives "null" as the first part.
            betButton.tag = "${item.event?.eventId} ${odd.outcomeNo} ${odd.marketId}"

            val buttonLayoutParams = GridLayout.LayoutParams()
            buttonLayoutParams.width = buttonWidth
            val margin = context.resources.getDimensionPixelOffset(R.dimen.box_radius)
            buttonLayoutParams.setMargins(margin, margin, margin, margin)

            betButton.layoutParams = buttonLayoutParams

            // The change marker on the model is cleared before the button is bound. A later bind
            // of the same item reports no change unless a new one is set.
            odd.changeType = OddChangeType.NONE.type
            betButton.bind(eventOddBox, expanded)
            betButton.setOnClickListener(ActionClickListener(3, this, item, eventOddBox))
            (findView(R.id.gridLayoutSpecialOdds) as GridLayout).addView(betButton)

            // A pending update changes the odd value only for ODD_VALUE updates on boxes that are
            // not OTHER_BOX. The button is already bound, so it is then refreshed from the
            // payload.
            eventOddBox.payload?.let { socketUpdate ->
                if (odd.oddBoxType != OddBoxType.OTHER_BOX) {
                    if (socketUpdate.socketProperty == SocketProperty.ODD_VALUE) {
                        odd.value = Utility.parseDoubleOrZero(socketUpdate.oValueOrEmpty)
                        betButton.updateFromPayload(socketUpdate)
                    }
                }
                // Cleared in every case, so the update is applied once and is not replayed when
                // the holder is rebound.
                eventOddBox.payload = null
            }
        }

        (findView(R.id.expandableLayoutOddsView) as ExpandableLayout).setExpanded(
            item.showingChildItems,
            false
        )
        updateArrow(item.showingChildItems)

        // The row and the odds-change icon each get an EventLongTermClickListener built from this
        // holder and the item, with the arguments in opposite order.
        itemView.setOnClickListener(EventLongTermClickListener(this, item))

        (findView(R.id.imageViewOddChanges) as ImageView).setOnClickListener(
            EventLongTermClickListener(
                item,
                this
            )
        )
    }

    /**
     * Resets filter, tint and background, then sets rotation directly: 180 degrees when expanded,
     * 0 when collapsed, with no animation.
     */
    fun updateArrow(expanded: Boolean) {
        (findView(R.id.imageViewArrow) as AppCompatImageView).clearColorFilter()
        ViewUtil.setTintRes(findView(R.id.imageViewArrow) as AppCompatImageView, R.color.theme_gri)
        (findView(R.id.viewArrowParent) as RelativeLayout).setBackgroundResource(R.drawable.oval_topaz_border_theme_gri)
        if (expanded) {
            (findView(R.id.imageViewArrow) as AppCompatImageView).rotation = 180f
        } else {
            (findView(R.id.imageViewArrow) as AppCompatImageView).rotation = 0f
        }
    }

    companion object {
        const val defaultState = 0
    }
}
