/*
 * Holds the sort and filter choices for the coupon feed, won-coupon lists and phenomenon rankings.
 * Each choice pairs a label resource with a field name, and the coupon sorts also carry an ASC or
 * DESC order string. During construction each option set becomes a parallel list of selection
 * Items with random UUID ids and localized labels, so the Item at index i belongs to the enum
 * entry at index i of its types collection. These Item lists are mutable, so selection state set
 * on them lasts until resetSortItems clears it.
 */
package com.ixrora.ui.tribune.factory

import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.util.ResourceRepository
import java.util.UUID
import javax.inject.Inject

class TribuneFeedSortingFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    companion object;

    /**
     * fieldName and fieldOrder go together; for example, TOTAL_RATE_ASC sorts by "odd" in "ASC"
     * order.
     */
    enum class CouponSortType(val resId:Int,val fieldName:String,val fieldOrder:String){

        DATE(R.string.tribune_feed_sort_date,"date","DESC"),
        TOTAL_WINNING_DESC(R.string.tribune_feed_sort_total_winning_count_asc,"earning","DESC"),
        PLAYING_DESC(R.string.tribune_feed_sort_playing,"bet","DESC"),
        COMMENT_COUNT(R.string.tribune_feed_sort_comments_desc,"comments","DESC"),
        MATCH_COUNT_ASC(R.string.tribune_feed_sort_match_count_asc,"match","ASC"),
        MATCH_COUNT_DESC(R.string.tribune_feed_sort_match_count_desc,"match","DESC"),
        TOTAL_RATE_ASC(R.string.tribune_feed_sort_total_rate_asc,"odd","ASC"),
        TOTAL_RATE_DESC(R.string.tribune_feed_sort_total_rate_desc,"odd","DESC"),
        COUPON_PRICE_ASC(R.string.tribune_feed_sort_coupon_price_asc,"cost","ASC"),
        COUPON_PRICE_DESC(R.string.tribune_feed_sort_coupon_price_desc,"cost","DESC")
    }

    enum class CouponFilterType(val resId:Int,val fieldName:String){

        ALL_COUPONS(R.string.tribune_feed_filter_all_coupons,"all"),
        LIVE_COUPONS(R.string.tribune_feed_filter_live_coupons,"live"),
        PRE_MATCH_COUPONS(R.string.tribune_feed_filter_pre_match_coupons,"combined"),
        SYSTEM_COUPONS(R.string.tribune_feed_filter_system_coupons,"system")
    }

    /**
     * Same entries, labels and orders as CouponSortType, except that the two rate sorts use
     * "winningOdd" instead of "odd".
     */
    enum class CouponWonSortType(val resId:Int,val fieldName:String,val fieldOrder:String){

        DATE(R.string.tribune_feed_sort_date,"date","DESC"),
        TOTAL_WINNING_DESC(R.string.tribune_feed_sort_total_winning_count_asc,"earning","DESC"),
        PLAYING_DESC(R.string.tribune_feed_sort_playing,"bet","DESC"),
        COMMENT_COUNT(R.string.tribune_feed_sort_comments_desc,"comments","DESC"),
        MATCH_COUNT_ASC(R.string.tribune_feed_sort_match_count_asc,"match","ASC"),
        MATCH_COUNT_DESC(R.string.tribune_feed_sort_match_count_desc,"match","DESC"),
        TOTAL_RATE_ASC(R.string.tribune_feed_sort_total_rate_asc,"winningOdd","ASC"),
        TOTAL_RATE_DESC(R.string.tribune_feed_sort_total_rate_desc,"winningOdd","DESC"),
        COUPON_PRICE_ASC(R.string.tribune_feed_sort_coupon_price_asc,"cost","ASC"),
        COUPON_PRICE_DESC(R.string.tribune_feed_sort_coupon_price_desc,"cost","DESC")
    }

    /**
     * fieldName equals the constant name for every entry except PRESS, which maps to "COUNT".
     */
    enum class PhenomenonSortType(val resId: Int, val fieldName: String){
        STARS(R.string.tribune_vip_sort_follower_count,"STARS"),
        ALL_TIME(R.string.tribune_vip_sort_all_time,"ALL_TIME"),
        LAST_WEEK(R.string.tribune_vip_sort_last_week,"LAST_WEEK"),
        LAST_MONTH(R.string.tribune_vip_sort_last_month,"LAST_MONTH"),
        PRESS(R.string.tribune_vip_sort_press,"COUNT")
    }

    /**
     * TOTAL_WINNING_DESC is dropped, leaving nine coupon sorts, so index 1 is PLAYING_DESC and
     * index 8 is COUPON_PRICE_DESC.
     */
    val sortTypes = CouponSortType.values()
        .filter { it != CouponSortType.TOTAL_WINNING_DESC }
        .let { arrayListOf(*it.toTypedArray()) }
    val filterTypes = CouponFilterType.values()
    val wonSortTypes = CouponWonSortType.values()
    val phenomenonSortTypes = PhenomenonSortType.values()
    /**
     * These lists must be declared above the init block, because Kotlin runs property initializers
     * and init blocks in source order and init fills them.
     */
    val sortItems = arrayListOf<Any>()
    val filterItems = arrayListOf<Any>()
    val wonSortItems = arrayListOf<Any>()
    val phenomenonSortItems =  arrayListOf<Any>()
    /**
     * typeIndex is a position in sortItems; any value outside 0..8 throws
     * IndexOutOfBoundsException.
     */
    fun getSortType(typeIndex:Int) = sortTypes[typeIndex]
    /**
     * Clears the selection in place on the sortItems list itself and returns that list, so every
     * holder of sortItems sees the reset.
     */
    fun resetSortItems():ArrayList<Any>{
        val list = sortItems
        list.forEach { (it as Item).selected = false }
        return list
    }

    /**
     * Ids are random for each factory instance, so the only link from an Item back to its enum
     * entry is its position in the list.
     */
    init {
        sortTypes.forEach { sortItems.add(Item(id = UUID.randomUUID().toString(), value = resourceRepository.getString(it.resId))) }
        filterTypes.forEach { filterItems.add(Item(id = UUID.randomUUID().toString(), value = resourceRepository.getString(it.resId))) }
        wonSortTypes.forEach { wonSortItems.add(Item(id = UUID.randomUUID().toString(), value = resourceRepository.getString(it.resId))) }
        phenomenonSortTypes.forEach { phenomenonSortItems.add(Item(id = UUID.randomUUID().toString(), value = resourceRepository.getString(it.resId))) }
    }
    /**
     * Declared after init, so these constants are not part of sortItems. Their Items are built on
     * the next line, also during construction.
     */
    val defaultSortTypes = listOf(
        CouponSortType.PLAYING_DESC,
        CouponSortType.COUPON_PRICE_DESC,
        CouponSortType.DATE,
        CouponSortType.COMMENT_COUNT,
        CouponSortType.TOTAL_RATE_DESC)

    /**
     * Holds five Items in the order of defaultSortTypes, starting with PLAYING_DESC. Their ids
     * have nothing to do with those in sortItems, even for the same constants.
     */
    val defaultSortItems = arrayListOf<Any>().apply { defaultSortTypes.forEach { add(Item(id = UUID.randomUUID().toString(), value = resourceRepository.getString(it.resId))) } }
}
