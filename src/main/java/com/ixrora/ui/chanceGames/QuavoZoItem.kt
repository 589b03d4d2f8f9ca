/*
 * Defines every row the chance-games list can hold: empty and loading placeholders, draws, and
 * header, row and footer groups for played coupons and for won or lost coupons. Each subclass
 * fixes its RowType at construction. QuavoZoListAdapter reads that RowType to pick a view holder.
 */
package com.ixrora.ui.chanceGames

import com.ixrora.domain.usecase.quavoZo.model.Coupon
import com.ixrora.domain.usecase.quavoZo.model.Draw
import com.ixrora.domain.usecase.quavoZo.model.Group
import com.ixrora.util.ResourceRepository
import java.io.Serializable

sealed class QuavoZoItem(
        val rowType: RowType
) : Serializable {

    /**
     * These are plain classes rather than data classes, so two instances are never equal and each
     * hashes by identity.
     */
    class EmptyItem : QuavoZoItem(RowType.EMPTY_ITEM)
    class CardsLoadingItem : QuavoZoItem(RowType.CARDS_LOADING_ITEM)

    /**
     * spinCount is mutable and starts at 1. Because it is a data-class property, changing it
     * changes hashCode and so the adapter's item id.
     */
    data class DrawItem(
            val resourceRepository: ResourceRepository,
            val draw: Draw,
            var spinCount: Int = 1
    ) : QuavoZoItem(RowType.DRAW_ITEM)

    data class CardsPlayedHeaderItem(val resourceRepository: ResourceRepository, val coupon: Coupon) : QuavoZoItem(RowType.CARDS_PLAYED_HEADER_ITEM)
    data class CardsPlayedItem(val resourceRepository: ResourceRepository, val group: Group, val coupon: Coupon, val index: Int) : QuavoZoItem(RowType.CARDS_PLAYED_ITEM)
    data class CardsPlayedFooterItem(val resourceRepository: ResourceRepository, val coupon: Coupon) : QuavoZoItem(RowType.CARDS_PLAYED_FOOTER_ITEM)

    data class CardsWonLostHeaderItem(val resourceRepository: ResourceRepository, val coupon: Coupon, val isWon: Boolean) : QuavoZoItem(RowType.CARDS_WON_LOST_HEADER_ITEM)
    data class CardsWonLostItem(val resourceRepository: ResourceRepository, val coupon: Coupon, val group: Group, val isWon: Boolean, val index: Int) : QuavoZoItem(RowType.CARDS_WON_LOST_ITEM)
    class CardsWonLostFooterItem : QuavoZoItem(RowType.CARDS_WON_LOST_FOOTER_ITEM)
}
