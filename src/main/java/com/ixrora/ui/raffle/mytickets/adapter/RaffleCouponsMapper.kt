/*
 * Turns raffle coupon data into rows of RaffleMyCouponsItem. executeCoupons builds one draw's
 * detail rows from its date-keyed ticket map. mapCoupons wraps each played coupon as a single row.
 */
package com.ixrora.ui.raffle.mytickets.adapter

import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailBody
import com.ixrora.domain.usecase.raffle.model.coupons.UserPlayedCoupon
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class RaffleCouponsMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    // Coupon detail rows: the header, then each group of tickets under its date (an open draw's: how many were bought
    // that day; a past draw's: won or not; won tickets one a row, the others together), then the footer; an empty row when nothing was played
    fun executeCoupons(couponDetail: RaffleCouponDetailBody): ArrayList<RaffleMyCouponsItem> {
        val items = ArrayList<RaffleMyCouponsItem>()
        items.add(RaffleMyCouponsItem.RaffleMyCouponHeader(couponDetail))
        if (couponDetail.resultMap.isEmpty()) {
            items.add(RaffleMyCouponsItem.RaffleMyCouponDetailEmpty())
            return items
        }
        // Only the exact string ACTIVE counts as an open draw; any other value takes the past-draw
        // texts.
        val isActive = couponDetail.drawStatus == "ACTIVE"
        // Date groups follow the map's own iteration order; nothing here sorts the dates.
        couponDetail.resultMap.forEach { (date, ticket) ->
            items.add(RaffleMyCouponsItem.RaffleMyCouponDetailTitle(date, isActive))
            // For an open draw, the %@ placeholder gets the ticket count, so three barcodes turn
            // it into 3; a past draw picks the winning or losing text by isHaveWon.
            items.add(
                RaffleMyCouponsItem.RaffleMyCouponDetailSubtitle(
                    isActive, date, ticket.isHaveWon,
                    if (isActive) resourceRepository.getStringByKey("description_raffle_my_tickets")
                        .replace("%@", ticket.barcodeStatusList.size.toString())
                    else resourceRepository.getStringByKey(
                        if (ticket.isHaveWon) "info_raffle_tickets_winning" else "info_raffle_tickets_losing"
                    )
                )
            )
            // A barcode counts as won when its prize name is neither null nor empty; partition
            // keeps the input order inside each half.
            val (wonBarcodes, playedBarcodes) = ticket.barcodeStatusList.partition { !it.prizeName.isNullOrEmpty() }
            wonBarcodes.sortedWith(RaffleCouponsMapperAddLostBarcodesInlinedSortedByClosure())
                .forEach { items.add(RaffleMyCouponsItem.RaffleMyCouponDetailWonTicket(it)) }
            // Non-won tickets share one row, added only when there is at least one, so a date with
            // only winners has no such row.
            if (playedBarcodes.isNotEmpty()) {
                items.add(
                    RaffleMyCouponsItem.RaffleMyCouponDetailTicket(
                        playedBarcodes.sortedWith(RaffleCouponsMapperAddPlayedBarcodesInlinedSortedByClosure())
                    )
                )
            }
        }
        items.add(RaffleMyCouponsItem.RaffleMyCouponFooter(couponDetail))
        return items
    }

    companion object {

        /**
         * Wraps each played coupon in a row, keeping input order; an empty input gives an empty
         * list.
         */
        fun mapCoupons(userCoupons: ArrayList<UserPlayedCoupon>): ArrayList<RaffleMyCouponsItem> {
            val couponItems = ArrayList<RaffleMyCouponsItem>()
            for (coupon in userCoupons) {
                couponItems.add(RaffleMyCouponsItem.RaffleMyCoupon(coupon))
            }
            return couponItems
        }
    }
}
