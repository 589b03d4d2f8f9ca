/*
 * Binds the header row of the played-cards list from the item's coupon: the draw picture, title
 * and prize, a waiting overlay, and a scratch-all button. Clicks go to the adapter's listener. The
 * overlay reports the waiting card count, and the button passes the whole coupon. The button label
 * and the cap on its number come from ResourceRepository strings.
 */
package com.ixrora.ui.chanceGames.cards.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.QuavoZoListAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_chance_cards_played_header.*

class QuavoZoCardsPlayedHeaderViewHolder(parent: ViewGroup, val quavoZoListListener: QuavoZoListAdapter.QuavoZoListListener,
                                            private val resourceRepository: ResourceRepository) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_chance_cards_played_header) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun bind(o: Any?) {
        val item = o as QuavoZoItem.CardsPlayedHeaderItem

        with(itemView) {
            Glide.with(imageViewPicture.context)
                    .load(item.coupon.drawPicture)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(imageViewPicture)
            textViewTitle.text = item.coupon.drawTitle.orEmpty()
            textViewBigTitle.text = item.coupon.drawPrize.orEmpty()

            // Keeps only groups whose hasWaiting is exactly true, and a null groups list leaves
            // this null.
            val groupsWithWaitingState = item.coupon.groups?.filter { it.hasWaiting == true }

            frameLayoutPillOverlay.setVisibleOrGone(groupsWithWaitingState.hasItems())
            // The reported text is the sum of the waiting counts, with null counts taken as 0; for
            // example, counts 3 and null give "3".
            frameLayoutPillOverlay.setOnClickListener { quavoZoListListener.onErrorMessage(groupsWithWaitingState?.sumOf { it.count ?: 0 }.toString()) }

            // The scratch-all count is capped at the configured partial scrape limit
            val partialScrapeCount = if (item.coupon.totalCount.intOrZero() <= resourceRepository
                            .getString("scratch_partial_scrape_limit")
                            .toInt()) item.coupon.totalCount
            else resourceRepository.getString("scratch_partial_scrape_limit").toInt()
            // Each %@ in the label is replaced by the capped count; with a limit of 10, a
            // totalCount of 12 shows 10 and 4 shows 4. toInt throws if the limit string is not an
            // integer.
            textViewScratchAll.text = resourceRepository
                    .getString("button_scratch_partial_scrape")
                    .replace("%@", "$partialScrapeCount")
            textViewScratchAll.setOnClickListener { quavoZoListListener.onAllScratchOffClicked(item.coupon) }
        }
    }
}
