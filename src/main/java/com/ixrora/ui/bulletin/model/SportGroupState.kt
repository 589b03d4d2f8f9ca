/*
 * Mutable filter and sort state for a sport group screen. It holds flags for the active filters,
 * the sort choice and the tab index. It also holds a FilterOptionState whose entries the getters
 * turn into display lists, one per filterGroupType. Each list getter rebuilds its list on every
 * read, so callers get a fresh copy reflecting the current options.
 */
package com.ixrora.ui.bulletin.model

import android.annotation.SuppressLint
import com.ixrora.domain.usecase.bulletin.FilterOptionState
import com.ixrora.domain.usecase.bulletin.model.FilterOption

class SportGroupState {

    val filterOptionState = FilterOptionState()

    var isMbsFilterActive = false

    var isAuthorFilterActive = false

    var isLeagueFilterActive = false

    var isLiveFilterActive = false

    var isDateFilterActive = false

    var isSortAscending = false

    var isPopularSort = false

    var sortType = 0

    /**
     * The default of 2 makes sort type 2 show "Sana Özel".
     */
    var tabIndex = 2

    var isDateSortEnabled = false

    var isRecommendedEmpty = false

    @JvmField
    var sortLabel: String? = null

    /**
     * Derived only from sortType, tabIndex and isDateSortEnabled; it does not read the sortLabel
     * field. Type 1 gives "Lige Göre". Type 2 gives "Sana Özel" on tab 2 or with date sort
     * enabled, and "Popüler" otherwise. Any other type, including the default 0, gives "Saate
     * Göre".
     */
    fun getSortLabel(): String = when (this.sortType) {
        1 -> {
            "Lige Göre"
        }
        2 -> {
            if (tabIndex == 2 || isDateSortEnabled) "Sana Özel"
            else "Popüler"
        }
        else -> {
            "Saate Göre"
        }
    }

    /**
     * Unlike the other getters, this returns each author option's value rather than part of its
     * id. Order follows the iteration order of filterOptions.
     */
    val authorOptions: ArrayList<String>
        get() {
            @SuppressLint("UseSparseArrays")
            val result: MutableMap<String, FilterOption> = LinkedHashMap()
            for ((key, value) in filterOptionState.filterOptions) {
                if (value.filterGroupType == "Yazarlar") {
                    result[key] = value
                }
            }
            val dates = ArrayList<String>()
            for ((_, value) in result) {
                dates.addAll(listOf(value.value))
            }
            return dates
        }

    val dateOptions: ArrayList<String>
        get() {
            @SuppressLint("UseSparseArrays")
            val result: MutableMap<String, FilterOption> = LinkedHashMap()

            for ((key, value) in filterOptionState.filterOptions) {
                if (value.filterGroupType == "Tarih") {
                    result[key] = value
                }
            }
            val dates = ArrayList<String>()
            for ((_, value) in result) {
                // Expects ids of the form "group: item" and keeps the part after ": ". For
                // example, "Tarih: Bugün" gives "Bugün". An id without the separator makes the
                // index throw.
                dates.addAll(listOf(value.filterOptionId.split(": ")[1]))
            }
            return dates
        }

    val leagueOptions: ArrayList<String>
        get() {
            @SuppressLint("UseSparseArrays")
            val result: MutableMap<String?, FilterOption> = LinkedHashMap()
            for ((key, value) in filterOptionState.filterOptions) {
                if (value.filterGroupType == "Lig") {
                    result[key] = value
                }
            }
            val dates = ArrayList<String>()
            for ((_, value) in result) {
                dates.addAll(listOf(value.filterOptionId.split(": ")[1]))
            }
            return dates
        }

    val mbsOptions: ArrayList<String>
        get() {
            @SuppressLint("UseSparseArrays")
            val result: MutableMap<String?, FilterOption> = LinkedHashMap()
            for ((key, value) in filterOptionState.filterOptions) {
                if (value.filterGroupType == "MBS") {
                    result[key] = value
                }
            }
            val mbsList = ArrayList<String>()
            for ((_, value) in result) {
                mbsList.addAll(listOf(value.filterOptionId.split(": ")[1]))
            }
            return mbsList
        }

    /**
     * Clearing first ensures that options and times missing from the source do not survive. The
     * map entries are copied, but the FilterOption objects themselves are shared with the source.
     */
    fun restoreFilters(filterOptions: FilterOptionState) {
        filterOptionState.filterOptions.clear()
        filterOptionState.timeFilterOption.startTime = null
        filterOptionState.timeFilterOption.endTime = null
        filterOptionState.filterOptions.putAll(filterOptions.filterOptions)
        filterOptionState.timeFilterOption.startTime = filterOptions.timeFilterOption.startTime
        filterOptionState.timeFilterOption.endTime = filterOptions.timeFilterOption.endTime
    }

    val liveBroadcastOptions: ArrayList<String>
        get() {
            @SuppressLint("UseSparseArrays")
            val result: MutableMap<String?, FilterOption> = LinkedHashMap()
            for ((key, value) in filterOptionState.filterOptions) {
                if (value.filterGroupType == "canliyayinlar") {
                    result[key] = value
                }
            }
            val options = ArrayList<String>()
            for ((_, value) in result) {
                // Uses getOrNull, so an id without ": " yields "Tümü" instead of throwing.
                options.addAll(listOf(value.filterOptionId.split(": ").getOrNull(1) ?: "Tümü"))
            }
            return options
        }

    /**
     * True whenever filterOptionState reports itself non-empty, not only when time bounds are set.
     */
    val isTimeFilterActive: Boolean
        get() = !filterOptionState.isEmpty()

    companion object
}
