/*
 * Turns one tribune feed coupon into analytics values. Selection details become JSON arrays, and
 * cost, max earning and total odds are parsed from formatted text into doubles. Status and live
 * state become fixed labels. Getters without "All" in the name cover only selections whose market
 * is suspended, paused or open, while the "All" getters cover every selection.
 */
package com.ixrora.ui.tribune.analytics.model

import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

data class TribuneCouponInteractionAnalytics(
    val isTribuneUserBlockedForComment: Boolean?,
    val tribuneFeed: TribuneFeed
) {

    fun getSelectionIds(): JSONArray = JSONArray(getActiveSelections()?.map { it.marketName })
    fun getSelectionOdds(): JSONArray = JSONArray(getActiveSelections()?.map { it.odds })
    fun getSelectionCodes(): JSONArray = JSONArray(getActiveSelections()?.map { it.marketOutcomeName })
    fun getSelectionEventIds(): JSONArray = JSONArray(getActiveSelections()?.map { it.eventId })
    fun getSelectionSportTitles(): JSONArray = JSONArray(getActiveSelections()?.map { SportType.fromType(it.sportType).title })
    fun getSelectionDates(): JSONArray = JSONArray(getActiveSelections()?.map { formatDate(it.eventDate) })
    fun getSelectionNames(): JSONArray = JSONArray(getActiveSelections()?.map { it.eventName })

    /**
     * Keeps a selection when its marketStatus equals the status of SUSPENDED, PAUSED or OPEN, and
     * returns null when the coupon has no selection list.
     */
    private fun getActiveSelections(): ArrayList<Selection>? {
        return tribuneFeed.coupon.selections?.filter {
            it.marketStatus == MarketStatus.SUSPENDED.status
                    || it.marketStatus == MarketStatus.PAUSED.status
                    || it.marketStatus == MarketStatus.OPEN.status
        }?.toCollection(arrayListOf())
    }

    fun getPossibleWinAmount(): Double = tribuneFeed.coupon.maxEarning.parseAmount()
    fun getTotalAmount(): Double = tribuneFeed.coupon.couponCost.parseAmount()
    fun getTotalOddsValue(): Double = tribuneFeed.coupon.totalOdd.parseAmount()

    /**
     * Compares by enum name, so CREATED and PLAYED each get their own label and every other status
     * gets the finished label.
     */
    fun getCouponStatusLabel(): String {
        return when (tribuneFeed.coupon.status.name) {
            CouponStatus.CREATED.name -> "Başlamadı"
            CouponStatus.PLAYED.name -> "Oynanıyor"
            else -> "Bitti"
        }
    }

    /**
     * A single live selection marks the whole coupon as live; null or empty selections give the
     * non-live label.
     */
    fun getMatchTypeLabel(): String {
        var isLive = false
        tribuneFeed.coupon.selections?.forEach {
            if (it.isLive) isLive = true
        }
        return if (isLive) "Canlı" else "İddaa"
    }

    /**
     * Partial matches force the value 10; otherwise the total odds are rounded, so "3,45" parses
     * to 3.45 and rounds to 3.
     */
    fun getRoundedOddsRatio(): Int {
        return when {
            tribuneFeed.hasPartialMatches() -> 10
            else -> getTotalOddsValue().roundToInt()
        }
    }

    fun getSelectionCount(): Int? = tribuneFeed.coupon.selections?.size
    fun getAllSelectionEventIds(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { it.eventId })
    fun getAllSelectionIds(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { it.marketName })
    fun getAllSelectionOdds(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { it.odds })
    fun getAllSelectionCodes(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { it.marketOutcomeName })
    fun getAllSelectionSportTitles(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { SportType.fromType(it.sportType).title })
    fun getAllSelectionNames(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { it.eventName })
    fun getAllSelectionDates(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { formatDate(it.eventDate) })
    /**
     * Each selection gets the same live or non-live label that getMatchTypeLabel uses for the
     * whole coupon.
     */
    fun getSelectionLiveFlags(): JSONArray = JSONArray(tribuneFeed.coupon.selections?.map { if (it.isLive) "Canlı" else "İddaa" })
    fun getRawSelectionIds(): JSONArray = JSONArray(tribuneFeed.getMatchIndexes())

    private fun String.parseAmount() = filter { it.isDigit() || it.toString() == "," }.replace(",", ".").toDouble()

    companion object {
        // Null gives an empty string. Otherwise epoch milliseconds are formatted in the default
        // time zone with no offset in the output, so 0 in UTC gives "1970-01-01T00:00:00".
        fun formatDate(date: Long?): String {
            if (date == null) {
                return ""
            }
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val netDate = Date(date)
            return dateFormat.format(netDate)
        }
    }
}
