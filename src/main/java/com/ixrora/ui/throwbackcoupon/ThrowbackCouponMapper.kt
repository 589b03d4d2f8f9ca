/*
 * Turns one coupon into the rows the screen shows, in order. First comes a header with the
 * formatted play date and the coupon system, then one event row per market in the given order. A
 * footer carrying the whole coupon comes last.
 */
package com.ixrora.ui.throwbackcoupon

import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCoupon
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.throwbackcoupon.model.ThrowbackCouponItem
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.emptyString
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class ThrowbackCouponMapper @Inject constructor() : BaseMapper<ThrowbackCoupon, List<ThrowbackCouponItem>> {

    fun map(from: ThrowbackCoupon): List<ThrowbackCouponItem> {

        val list = mutableListOf<ThrowbackCouponItem>()
        val playDate = from.playDate
        // An unparsable play date is treated as missing
        val date: Date? = if (playDate != null) {
            try {
                // Reads the play date as a two-digit year, then month and day, so "24-03-05" gives
                // 5 March 2024.
                SimpleDateFormat("yy-MM-dd", GenericExtensions.turkishLocale).parse(playDate)
            } catch (ignored: Exception) {
                null
            }
        } else {
            null
        }
        list.add(ThrowbackCouponItem.Header(
            date = if (date != null) {
                try {
                    // Shows an unpadded day, the full month name in the Turkish locale and a
                    // four-digit year, so 5 March 2024 shows as "5" followed by the Turkish month
                    // name and "2024". A missing or unparsable date leaves the header date empty.
                    SimpleDateFormat("d MMMM yyyy", GenericExtensions.turkishLocale).format(date)
                } catch (ignored: Exception) {
                    String.emptyString()
                }
            } else {
                ""
            },
            system = from.couponSystem
        ))
        // An empty markets list yields only the header and the footer, so the result always has at
        // least two rows.
        for (event in from.markets) {
            list.add(ThrowbackCouponItem.Event(event))
        }
        list.add(ThrowbackCouponItem.Footer(from))
        return list
    }

    companion object
}
