/*
 * Models one sport group read from JSON by Gson and turns its events into filter groups.
 * getAllEvents merges two nullable event maps into a fresh list. Each filter builder walks that
 * list, makes one option per event and then removes duplicates. createFilters chooses the builders
 * from the outright flag, stores the result in filters and returns it.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.google.gson.annotations.SerializedName
import timber.log.Timber

/**
 * outright comes from the isAntepost key, and only the value 1 selects the outright layout; type
 * is mutable and prefixes every filter id, so changing it before createFilters changes all ids.
 */
class SportGroupResponseNew(
    @SerializedName("events")
    val events: HashMap<Long, EventResponse>? = HashMap(),

    @SerializedName("onComingEvents")
    val onComingEvents: HashMap<Long, EventResponse>? = HashMap(),

    @SerializedName("marketGroups")
    val marketGroups: ArrayList<MarketGroup>?,

    @SerializedName("isAntepost")
    private val outright: Int,

    @SerializedName("sportType")
    var type: Int) {

    /**
     * Holds the last createFilters result; each call replaces it with a new list, and it is left
     * out of equals, hashCode and toString.
     */
    var filters: java.util.ArrayList<FilterResponse> = java.util.ArrayList()

    fun createFilters(): java.util.ArrayList<FilterResponse> {

        filters = java.util.ArrayList()

        // With outright set to 1 the groups are league, MBS and date, in that order, each marked
        // selected; any other value gives league, date, writers, live streams and MBS, none
        // selected.
        if (outright == 1) {
            filters.add(createLeagueFilter())
            filters.add(createMbsFilter())
            filters.add(createDateFilter())
        } else {

            // add league filter
            filters.add(createLeagueFilter())

            // add date filter
            filters.add(createDateFilter())

            // writers
            val writerFilterOptions = java.util.ArrayList<FilterOption>();

            // Each writer of each event yields an option, so repeats collect here and are removed
            // by option id only when the group is built.
            for (eventResponse in getAllEvents()) {
                val writers = eventResponse.writers

                writers?.let {
                    it.forEach { bulletinWriter ->
                        writerFilterOptions.add(FilterOption(
                            FilterGroupType.WRITERS.type,
                            "${FilterGroupType.WRITERS.type}_${bulletinWriter.getName()}",
                            value = bulletinWriter.getName().toString()
                        ))
                    }
                }
            }

            // distinctBy keeps the first of equal ids, so this name order survives deduplication.
            if(writerFilterOptions.size > 1) {
                writerFilterOptions.sortBy { it.value }
            }

            // The writers group is added even when no event has writers, and it then has zero
            // options.
            filters.add(
                FilterResponse(
                    "${type}:yazarlar",
                    "Yazarlar",
                    "Yazarlar",
                    ArrayList(writerFilterOptions.distinctBy { it.filterOptionId })
                )
            )

            // canlı yayın
            val liveStreamOptions = ArrayList<FilterOption>()

            // Only streamed events with a non-null league name count; the options are re-sorted by
            // league name below and deduplicated by it, so one league gives one option.
            for (eventResponse in getAllEvents().sortedBy { it.leagueOrder }.filter { it.isIxroraTvStream }) {
                if (eventResponse.leagueName != null) {
                    liveStreamOptions.add(
                        FilterOption(
                            filterOptionId = "${FilterGroupType.LIVE_STREAM.type}_${eventResponse.leagueName}",
                            filterGroupType = FilterGroupType.LIVE_STREAM.type,
                            value = eventResponse.leagueName.orEmpty()
                        )
                    )
                }
            }

            if (liveStreamOptions.size > 1) {
                liveStreamOptions.sortBy { it.value }
            }

            filters.add(
                FilterResponse(
                    "${type}:canliyayinlar",
                    "Canlı Yayınlar",
                    FilterGroupType.LIVE_STREAM.type,
                    filterOptions = ArrayList(liveStreamOptions.distinctBy { it.value })
                )
            )

            // add mbs filter
            filters.add(createMbsFilter())
        }

        return filters
    }

    /**
     * Builds a new list on each call, with events values first and onComingEvents values after; an
     * event in both maps appears twice. If adding throws, the exception is logged at info level
     * and the partly filled list is returned.
     */
    fun getAllEvents(): java.util.ArrayList<EventResponse> {
        val list = java.util.ArrayList<EventResponse>()
        try {
            if (events?.values?.isNotEmpty() == true)
                list.addAll(events.values)

            if (onComingEvents?.values?.isNotEmpty() == true)
                list.addAll(onComingEvents.values)

        } catch (e: Exception) {
            Timber.i(e.toString())
        }

        return list
    }

    /**
     * True when each map is null or empty, the same case in which getAllEvents returns an empty
     * list.
     */
    fun hasNoEvents(): Boolean {
        return (events == null || events!!.isEmpty()) && (onComingEvents == null || onComingEvents!!.isEmpty())
    }

    /**
     * Events are walked by ascending eventDateLong and deduplicated by dateLabel, so the first
     * event with a given label supplies the option id: two events with startDate s1 then s2 and
     * the same label give one option whose id ends in s1. A null label becomes an empty string, so
     * all unlabeled events merge into one option.
     */
    fun createDateFilter(): FilterResponse {

        val dateFilterOptions = java.util.ArrayList<FilterOption>()

        for (eventResponse in getAllEvents().sortedBy { it.eventDateLong }) {
            dateFilterOptions.add(
                FilterOption(
                    filterOptionId = "${FilterGroupType.DATE.type}_${eventResponse.startDate}",
                    filterGroupType = FilterGroupType.DATE.type,
                    value = eventResponse.dateLabel.orEmpty()
                )
            )
        }

        val options = ArrayList<FilterOption>()

        if (dateFilterOptions.isNotEmpty()) {
            options.addAll(
                dateFilterOptions.distinctBy { it.value }
            )
        }

        return FilterResponse(
            "${type}:Tarih",
            "Tarih",
            FilterGroupType.DATE.type,
            filterOptions = options
        ).apply {
            selected = (outright == 1)
        }
    }

    /**
     * Options keep ascending leagueOrder and, unlike writers and live streams, are not re-sorted
     * by name; events without a league name are skipped.
     */
    fun createLeagueFilter(): FilterResponse {

        val leagueFilterOptions = ArrayList<FilterOption>()

        for (eventResponse in getAllEvents().sortedBy { it.leagueOrder }) {
            if (eventResponse.leagueName != null) {
                val option = FilterOption(
                    filterOptionId = "${FilterGroupType.LEAGUE.type}_${eventResponse.leagueName}",
                    filterGroupType = FilterGroupType.LEAGUE.type,
                    value = eventResponse.leagueName.orEmpty()
                )

                leagueFilterOptions.add(option)
            }
        }

        return FilterResponse(
            filterId = "${type}:${FilterGroupType.LEAGUE.type}",
            name = if (outright == 1) "Etkinlik" else FilterGroupType.LEAGUE.type,
            type = FilterGroupType.LEAGUE.type,
            filterOptions = ArrayList(leagueFilterOptions.distinctBy { it.value })
        ).apply {
            selected = (outright == 1)
        }
    }

    /**
     * A map keyed by mbc keeps one entry per distinct value, and a null mbc yields the value MBS
     * null. Sorting compares strings, so MBS 10 comes before MBS 2.
     */
    private fun createMbsFilter(): FilterResponse {

        val mbsFilterOptions = ArrayList<FilterOption>()

        val mbsOptionHashMap = HashMap<Int?, Int?>()

        for (eventResponse in getAllEvents()) {
            mbsOptionHashMap[eventResponse.mbc] = eventResponse.mbc
        }

        for (mbs in mbsOptionHashMap.values) {
            mbsFilterOptions.add(
                FilterOption(
                    filterOptionId = "${FilterGroupType.MBS.type}_$mbs",
                    filterGroupType = FilterGroupType.MBS.type,
                    value = "MBS $mbs"
                )
            )
        }

        if (mbsFilterOptions.size > 1) {
            mbsFilterOptions.sortBy { it.value }
        }

        return FilterResponse(
            filterId = "${type}:MBS",
            name = "MBS",
            type = FilterGroupType.MBS.type,
            filterOptions = mbsFilterOptions
        ).apply {
            selected = (outright == 1)
        }
    }

    override fun toString(): String {
        return "SportGroupResponseNew(events=$events, onComingEvents=$onComingEvents, marketGroups=$marketGroups, outright=$outright, type=$type)"
    }

    /**
     * Folds the five fields that equals compares, using factor 31; a null map or list counts as 0.
     */
    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        result = 31 * result + (onComingEvents?.hashCode() ?: 0)
        result = 31 * result + (marketGroups?.hashCode() ?: 0)
        result = 31 * result + outright
        result = 31 * result + type
        return result
    }

    /**
     * Maps and the market group list compare by content, and filters is ignored, so equality does
     * not depend on whether createFilters has run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportGroupResponseNew) return false

        if (events != other.events) return false
        if (onComingEvents != other.onComingEvents) return false
        if (marketGroups != other.marketGroups) return false
        if (outright != other.outright) return false
        return type == other.type
    }


}
