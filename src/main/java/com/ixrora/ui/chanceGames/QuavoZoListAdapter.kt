/*
 * Turns QuavoZoItem rows into view holders for a RecyclerView. getItemViewType maps each item to
 * its RowType's integer. createItemViewHolder maps that integer back to a holder class. Holders
 * that handle clicks or need text also receive the adapter's listener and resource repository.
 */
package com.ixrora.ui.chanceGames

import android.view.ViewGroup
import com.ixrora.domain.usecase.quavoZo.model.Coupon
import com.ixrora.domain.usecase.quavoZo.model.Draw
import com.ixrora.domain.usecase.quavoZo.model.Price
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoCardsFooterViewHolder
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoCardsPlayedHeaderViewHolder
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoCardsPlayedViewHolder
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoCardsWonLostHeaderViewHolder
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoCardsWonLostViewHolder
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoWonLostFooterViewHolder
import com.ixrora.ui.chanceGames.drawList.holders.QuavoZoDrawsEmptyViewHolder
import com.ixrora.ui.chanceGames.drawList.holders.QuavoZoDrawsListViewHolder
import com.ixrora.ui.chanceGames.drawList.holders.QuavoZoLoadingViewHolder
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.ArrayList

class QuavoZoListAdapter(
        val resourceRepository: ResourceRepository,
        val quavoZoListListener: QuavoZoListListener
) : BaseRecyclerViewAdapter<QuavoZoItem>() {

    /**
     * The id comes from the item's hashCode and is 0 for a null item. Data-class rows with equal
     * contents share an id. The plain placeholder and footer rows get identity-based ids.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: 0L
    }

    /**
     * A null item falls back to the base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.rowType?.type ?: super.getItemViewType(position)
    }

    /**
     * Each RowType needs its own distinct type integer for this mapping to work, and any other
     * view type goes to onCreateViewHolder. Empty, loading, footer and won/lost header holders get
     * only the parent, so they receive no listener to report clicks.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            RowType.EMPTY_ITEM.type -> QuavoZoDrawsEmptyViewHolder(parent)
            RowType.DRAW_ITEM.type -> QuavoZoDrawsListViewHolder(parent, quavoZoListListener, resourceRepository)
            RowType.CARDS_PLAYED_HEADER_ITEM.type -> QuavoZoCardsPlayedHeaderViewHolder(parent, quavoZoListListener, resourceRepository)
            RowType.CARDS_PLAYED_ITEM.type -> QuavoZoCardsPlayedViewHolder(parent, quavoZoListListener, resourceRepository)
            RowType.CARDS_PLAYED_FOOTER_ITEM.type -> QuavoZoCardsFooterViewHolder(parent)

            RowType.CARDS_WON_LOST_HEADER_ITEM.type -> QuavoZoCardsWonLostHeaderViewHolder(parent)
            RowType.CARDS_WON_LOST_ITEM.type -> QuavoZoCardsWonLostViewHolder(parent, quavoZoListListener, resourceRepository)
            RowType.CARDS_WON_LOST_FOOTER_ITEM.type -> QuavoZoWonLostFooterViewHolder(parent)

            RowType.CARDS_LOADING_ITEM.type -> QuavoZoLoadingViewHolder(parent)
            else -> onCreateViewHolder(parent, viewType)
        }
    }

    // The draw list and the cards screens share this listener; each handles the clicks of its own rows.
    interface QuavoZoListListener {
        /**
         * Members with empty bodies are optional for implementers. onDrawClick, onWonCouponClick,
         * onPricesLoaded and onSpinnerClicked have no default and must be overridden.
         */
        fun onTitleChanged(title: String?) {}
        fun onDrawClick(position: Int, draw: Draw)
        fun onPlayedCouponClick(position: Int, couponId: String) {}
        fun onMessageClick(message: String?) {}
        fun onWonCouponClick(position: Int, couponId: String)
        fun onCouponSelected(coupon: Coupon?) {}
        fun onPricesLoaded(prices: ArrayList<Price>?)
        fun onErrorMessage(message: String) {}
        fun onGroupClick(position: Int) {}
        fun onSpinnerClicked(selectedCount: Int, id: String)
        fun onAllScratchOffClicked(coupon: Coupon?) {}
        fun onScratchOffClicked(id: String?) {}
        fun onDetailClicked(id: String?) {}
    }
}
