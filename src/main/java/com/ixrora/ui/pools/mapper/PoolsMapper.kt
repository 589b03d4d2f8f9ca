/*
 * Converts pools domain data into UI models and display strings. toCouponItems maps coupon
 * summaries to CouponItem rows, buildWinningDetailHtml joins winning details into text separated
 * by HTML line breaks, buildSelectionStrings turns fully selected PlayItems into comma-joined
 * selection masks, and toOddItem wraps an event in an OddItem. All the work lives in companion
 * functions that keep no state, so the injected instance carries no data.
 */
package com.ixrora.ui.pools.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.domain.usecase.pools.model.SporTotoCouponSummary
import com.ixrora.domain.usecase.pools.model.winningdetail.PoolsWinningCouponDetailResponse
import com.ixrora.ui.pools.coupons.model.CouponItem
import com.ixrora.ui.pools.coupons.model.CouponType
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.pools.play.odds.model.OddItem
import javax.inject.Inject

class PoolsMapper @Inject constructor() {

    companion object {
        fun toCouponItems(coupons: List<SporTotoCouponSummary>?): ArrayList<CouponItem> {
            // Null and empty input both give a new empty list, never null.
            if (coupons == null || coupons.isEmpty()) return ArrayList()
            val items = ArrayList<CouponItem>(coupons.size)

            for (coupon in coupons) {
                items.add(CouponItem(
                    coupon.couponId,
                    coupon.columnCount,
                    coupon.cancellable,
                    coupon.multiplier,
                    coupon.amount.toString(),
                    coupon.playDate,
                    coupon.winningAmount.toString(),
                    coupon.winningAmount != 0.0,
                    couponType = CouponType.CONTINUE,
                    ticketId = coupon.cbsTicketId
                ))
            }

            return items
        }

        fun buildWinningDetailHtml(response: PoolsWinningCouponDetailResponse): String {
            val builder = StringBuilder()

            for (couponDetail in response.winningCouponDetailList) {
                // Each entry starts with a line break, so a nonempty list yields text beginning
                // with <br> and an empty list yields an empty string.
                builder.append("<br>")

                val gameCount = couponDetail.gameCount
                val winningColumnCount = couponDetail.winningColumnCount
                // Formats to two decimals in the default locale, so 12.5 becomes "12.50" or
                // "12,50" depending on the device.
                val winAmount = String.format("%.2f", couponDetail.winAmount)

                builder.append(
                    java.lang.String.valueOf(gameCount)
                    .toString() + " tutan kolon sayısı " + winningColumnCount + " Kazanç: " + winAmount)
            }

            return builder.toString()
        }

        fun buildSelectionStrings(playItems: ArrayList<PlayItem>): ArrayList<String> {
            val selectedPlayItems = ArrayList<PlayItem>()

            for (playItem in playItems) {
                // Only play items whose isAllSelected returns true take part; the rest add no
                // string to the result.
                if (playItem.isAllSelected()) {
                    selectedPlayItems.add(playItem)
                }
            }

            val selectedOddItemList = ArrayList<List<OddItem>?>()
            for (playItem in selectedPlayItems) {
                selectedOddItemList.add(playItem.oddItems)
            }

            val selectionList = ArrayList<ArrayList<String>?>()
            for (oddItems in selectedOddItemList) {
                var selectionStringList: ArrayList<String>? = null

                if (oddItems != null) {
                    selectionStringList = ArrayList<String>()

                    // Each odd item becomes a three-character mask of "1", "0" and "2" choices
                    for (oddItem in oddItems) {
                        // Each position holds one fixed flag, so a selected, enabled, not
                        // highlighted item gives "10-".
                        val selectedChar = if (oddItem.isSelected) "1" else "-"
                        val disabledChar = if (oddItem.isEnabled) "0" else "-"
                        val highlightedChar = if (oddItem.isHighlighted) "2" else "-"

                        selectionStringList.add(selectedChar + disabledChar + highlightedChar)
                    }
                }

                // A null odd item list still adds a null entry, keeping one entry per selected
                // play item.
                selectionList.add(selectionStringList)
            }

            val selectionStrings = ArrayList<String>()

            for (selections in selectionList) {
                val builder = StringBuilder()

                if (selections != null) {
                    for (selection in selections) {
                        // Empty masks are left out of the comma-separated result
                        if (selection != "---") {
                            builder.append(selection).append(',')
                        }
                    }
                }

                // Removes the trailing comma; masks "1--" and "-0-" build "1--,-0-," and yield
                // "1--,-0-".
                builder.deleteCharAt(builder.length - 1)
                selectionStrings.add(builder.toString())
            }

            return selectionStrings
        }

        /**
         * Wraps the event in an OddItem with three null arguments, three false flags and the black
         * colour resource.
         */
        fun toOddItem(poolsEvent: PoolsEvent): OddItem =
            OddItem(poolsEvent, null, null, null, false, false, false, R.color.black)
    }
}
