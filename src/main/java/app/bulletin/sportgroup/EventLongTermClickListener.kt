/*
 * Handles two click roles on a long-term event row, chosen by which secondary constructor built
 * the listener. Action 0 toggles the row's child matches with an arrow rotation and animates the
 * odds layout open or shut. Action 1 collects the event's odd groups and reports the event to the
 * holder's click listener.
 */
package app.bulletin.sportgroup

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventLongTermViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventLongTermViewHolderCollapseLongTermMatchesClosure
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventLongTermViewHolderExpandLongTermMatchesClosure
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.layout.ExpandableLayout

/**
 * The primary constructor is private, so callers choose the action only through the argument order
 * of the secondary constructors.
 */
class EventLongTermClickListener private constructor(
    val item: EventBoxItem,
    val holder: EventLongTermViewHolder,
    val action: Int
) : View.OnClickListener {

    /**
     * Passing the holder first selects action 0, the expand and collapse toggle.
     */
    constructor(holder: EventLongTermViewHolder, item: EventBoxItem) : this(
        item,
        holder,
        0
    )

    /**
     * Passing the item first selects action 1, which reports the event as loaded.
     */
    constructor(item: EventBoxItem, holder: EventLongTermViewHolder) : this(
        item,
        holder,
        1
    )

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // While child items are animating, the toggle is skipped so a repeated tap cannot
                // start a second rotation, but the arrow is still refreshed below.
                if (!item.isAnimatingChildItems) {
                    if (item.showingChildItems) {
                        // Collapsing rotates the arrow by -180 degrees and expanding by 180, each
                        // with the closure that hides or shows the long-term matches.
                        ViewUtil.startRotationAnimation(
                            holder.findView(R.id.imageViewArrow) as AppCompatImageView,
                            EventLongTermViewHolderCollapseLongTermMatchesClosure(holder, item),
                            -180f
                        )
                    } else {
                        ViewUtil.startRotationAnimation(
                            holder.findView(R.id.imageViewArrow) as AppCompatImageView,
                            EventLongTermViewHolderExpandLongTermMatchesClosure(holder, item),
                            180f
                        )
                    }
                    // The flag flips only after the animation starts, so the branch above acts on
                    // the state from before this tap.
                    item.showingChildItems = !item.showingChildItems

                    val expandableLayoutOddsView = holder
                        .findView(R.id.expandableLayoutOddsView) as ExpandableLayout
                    // The odds layout follows its own expanded state rather than
                    // showingChildItems, and each toggle is animated.
                    if (expandableLayoutOddsView.isExpanded()) {
                        expandableLayoutOddsView.setExpanded(false, true)
                    } else {
                        expandableLayoutOddsView.setExpanded(true, true)
                    }
                }

                // Runs on every tap, including those skipped during animation, so the arrow
                // matches the layout's current expanded state.
                holder.updateArrow(
                    (holder.findView(R.id.expandableLayoutOddsView) as ExpandableLayout).isExpanded()
                )
            }
            else -> {
                // Uses the cyclic groups, or, when they are empty, a single group copied from
                // oddBoxes, which is itself empty when oddBoxes is null.
                var oddGroups: List<List<OddBoxItem>> = item.cyclicList
                if (oddGroups == null || oddGroups.isEmpty()) {
                    val fallbackOddBoxes = ArrayList<OddBoxItem>()
                    val itemOddBoxes = item.oddBoxes
                    if (itemOddBoxes != null) {
                        fallbackOddBoxes.addAll(itemOddBoxes)
                    }
                    oddGroups = listOf(fallbackOddBoxes)
                }
                // The event and market IDs come from the first odd of the first group, so first()
                // needs at least one odd box here and throws when there is none.
                val eventId = oddGroups.first().first().eventId
                val oddKeys = ArrayList<String>()
                val marketId = oddGroups.first().first().odd.marketId
                for (oddBoxItems in oddGroups) {
                    for (oddBoxItem in oddBoxItems) {
                        // Each key joins the one market ID with an outcome number, so market 12
                        // with outcome 3 gives the key 12_3.
                        oddKeys.add("${marketId}_${oddBoxItem.odd.outcomeNo}")
                    }
                }
                // The listener receives the event ID and a one-element list that holds this item.
                holder.clickListener.onEventsLoaded(eventId, arrayListOf(item))
            }
        }
    }
}
