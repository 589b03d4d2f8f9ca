/*
 * Turns domain draws and coupons into flat lists of QuavoZoItem rows for a list display. Each map
 * method builds a new ArrayList, treats a null input as empty, and hands the shared
 * resourceRepository to the rows that take it. A coupon becomes a header row, then one row per
 * group carrying its index, then a footer, then an EmptyItem separator. Draws are sorted by
 * columnPrice and interleaved with EmptyItem rows.
 */
package com.ixrora.ui.chanceGames

import com.ixrora.domain.usecase.quavoZo.model.Coupon
import com.ixrora.domain.usecase.quavoZo.model.Draw
import com.ixrora.ui.chanceGames.QuavoZoItem.CardsPlayedFooterItem
import com.ixrora.ui.chanceGames.QuavoZoItem.CardsPlayedHeaderItem
import com.ixrora.ui.chanceGames.QuavoZoItem.CardsPlayedItem
import com.ixrora.ui.chanceGames.QuavoZoItem.CardsWonLostFooterItem
import com.ixrora.ui.chanceGames.QuavoZoItem.CardsWonLostHeaderItem
import com.ixrora.ui.chanceGames.QuavoZoItem.CardsWonLostItem
import com.ixrora.ui.chanceGames.QuavoZoItem.DrawItem
import com.ixrora.ui.chanceGames.QuavoZoItem.EmptyItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class QuavoZoMapper @Inject constructor(
        val resourceRepository: ResourceRepository
) {
    /**
     * The result always opens with an EmptyItem, so a null or empty list still returns one row;
     * three draws give seven rows: Empty, Draw, Empty, Draw, Empty, Draw, Empty.
     */
    fun mapDrawsList(draws: List<Draw>?, sortedType: QuavoZoSortItem): ArrayList<QuavoZoItem> {
        val drawsWithType = ArrayList<QuavoZoItem>()
        drawsWithType.add(EmptyItem())
        // Any value other than DESCENDING, which here means ASCENDING, sorts by rising
        // columnPrice.
        val list = if (sortedType == QuavoZoSortItem.DESCENDING) draws?.sortedByDescending { it.columnPrice } else draws?.sortedBy { it.columnPrice }
        list?.forEach {
            drawsWithType.add(DrawItem(resourceRepository, it))
            drawsWithType.add(EmptyItem())
        }
        return drawsWithType
    }

    fun mapCardsWonLost(list: ArrayList<Coupon>?): ArrayList<QuavoZoItem> {
        val items: ArrayList<QuavoZoItem> = ArrayList()
        list?.forEach { item ->
            items.add(CardsWonLostHeaderItem(resourceRepository, item, false))
            // A coupon with null groups yields only its header, footer and separator.
            item.groups?.forEachIndexed { index, group ->
                items.add(CardsWonLostItem(resourceRepository, item, group, false, index))
            }
            items.add(CardsWonLostFooterItem())
            items.add(EmptyItem())
        }
        return items
    }

    /**
     * Same layout as mapCardsWonLost, but every header and group row gets true for its flag
     * instead of false.
     */
    fun mapCardsWonLostFlagged(list: ArrayList<Coupon>?): ArrayList<QuavoZoItem> {
        val items: ArrayList<QuavoZoItem> = ArrayList()
        list?.forEach { item ->
            items.add(CardsWonLostHeaderItem(resourceRepository, item, true))
            item.groups?.forEachIndexed { index, group ->
                items.add(CardsWonLostItem(resourceRepository, item, group, true, index))
            }
            items.add(CardsWonLostFooterItem())
            items.add(EmptyItem())
        }
        return items
    }

    fun mapCardsPlayed(list: ArrayList<Coupon>?): ArrayList<QuavoZoItem> {
        val items: ArrayList<QuavoZoItem> = ArrayList()
        list?.forEach { item ->
            items.add(CardsPlayedHeaderItem(resourceRepository, item))
            item.groups?.forEachIndexed { index, group ->
                items.add(CardsPlayedItem(resourceRepository, group, item, index))
            }
            // Unlike the won/lost footer, this footer also takes resourceRepository and the
            // coupon.
            items.add(CardsPlayedFooterItem(resourceRepository, item))
            items.add(EmptyItem())
        }
        return items
    }
}
