/*
 * Handles clicks on one market row, and the type, which defaults to 2, selects the action. Types 0
 * and 1 pass the item to the announcement or market-info callbacks. Type 2 builds an odd-changes
 * request from the item's odd boxes. Any other type toggles the row's expansion and redraws its
 * arrow.
 */
package com.ixrora.ui.eventcard.odds.market

import android.view.View
import com.ixrora.app.R
import com.ixrora.ui.eventcard.odds.model.EventMarketItem
import com.ixrora.ui.eventchanges.model.EventOddBoxedModel
import com.ixrora.ui.eventchanges.model.OddMarketIdNameOutCome
import com.ixrora.widget.layout.ExpandableLayout

class EventOddsClickListener(
    private val holder: EventOddsAdapter.EventOddsViewHolder,
    private val item: EventMarketItem,
    private val type: Int = 2
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                holder.clickListener.onAnnouncementClicked(item)
            }
            1 -> {
                holder.clickListener.onMarketInfoClicked(item)
            }
            2 -> {
                // Nothing happens when the item has no event id or no odd boxes.
                item.eventId?.let { eventId ->
                    item.oddBoxes?.let { oddBoxes ->
                        val oddBoxedMarketIdOutcomeNoItems =
                            oddBoxes.filter { it.odd.value != 1.0 }
                                .map { it.odd.marketId.toString() + "_" + it.odd.outcomeNo }
                        val oddMarketIdNameOutComes =
                            oddBoxes.map { OddMarketIdNameOutCome(it.odd.marketId, it.odd.outcomeNo, it.odd.name) }

                        val model = EventOddBoxedModel(
                            item.homeTeamName,
                            item.awayTeamName,
                            item.name,                                 oddMarketIdNameOutComes                         )
                        holder.clickListener.onOddChangesClicked(eventId = eventId, oddBoxedMarketIdOutcomeNoItems = oddBoxedMarketIdOutcomeNoItems, eventMarketEventOddBoxModel = model)
                    }
                }
            }
            3 -> {
                holder.toggleExpansion(item)
                // The expansion state is read after toggling, so the arrow shows the new state.
                holder.updateArrow((holder.getCachedView(R.id.expandableLayout) as ExpandableLayout).isExpanded())
            }
            else -> {
                holder.toggleExpansion(item)
                holder.updateArrow((holder.getCachedView(R.id.expandableLayout) as ExpandableLayout).isExpanded())
            }
        }
    }




}
