/*
 * Holds one coupon's card, bet type, stake and picked horses per race, and derives ordered lists
 * from those picks. Each RaceItem in races carries its RaceBet and a map of HorseBet picks. Most
 * getters order races by raceBet.raceNo and horses by horseNo. sortedRaces, and so firstRaceNumber
 * and getHorseIdsByRace, order races by map key instead.
 */
package com.ixrora.ui.selvovex

import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orZero
import java.util.SortedMap

data class SelvoVexBetCouponItem(
    var cardId: Long = 0,
    var hippodromeName: String? = "",
    var isCompleteAvailable: Boolean? = false,
    var raceSize: Int? = 1,
    var raceDate: String? = "",
    var betTypeId: Long = 0,
    var betTypeName: String = "",
    var betTypeShortName: String = "",
    var minHorseCount: Int = 1,
    var selectedRace: String = "",
    var races: LinkedHashMap<Int, RaceItem> = linkedMapOf(),
    var stake: Int = 1,
    var playable: Boolean = false,
    var couponCount: Int = 1,
    var couponAmount: Double = 0.0,
    var columnCount: Int = 1,
    var isAllCombination: Boolean = false
) {
    var isCancellable: Boolean = false
    var isSelectable: Boolean = false
    var note: String? = ""

    /**
     * Orders races by map key rather than raceNo, so it can name a different race than
     * firstRaceLabel when keys and race numbers disagree.
     */
    val firstRaceNumber: Int
        get() = sortedRaces().values.firstOrNull()?.raceBet?.raceNo.orZero()

    val firstRaceLabel: String
        get() = races.values.sortedBy { it.raceBet.raceNo }.firstOrNull()?.raceBet?.run {
            "$startTime $raceName"
        }.orEmpty()

    /**
     * Flattens race by race, so a horse number picked in two races appears twice, e.g. picks {2,5}
     * then {1} give [2, 5, 1].
     */
    val horseIds: ArrayList<Int>
        get() = arrayListOf<Int>().apply {
            races.values.sortedBy { it.raceBet.raceNo }.forEach {
                addAll(it.horses.values.sortedBy { horse ->
                    horse.horseNo
                }.map { horse -> horse.horseNo })
            }
        }

    val horseNames: ArrayList<String>
        get() = arrayListOf<String>().apply {
            races.values.sortedBy { it.raceBet.raceNo }.forEach {
                addAll(it.horses.values.sortedBy { horse ->
                    horse.horseNo
                }.map { horse -> horse.name })
            }
        }

    /** The picked horse numbers of each race, in race order, as the comma separated legs of a play request. */
    val horseIdsByRace: List<String>
        get() = races.values.sortedBy { it.raceBet.raceNo }.map { race ->
            race.horses.values.sortedBy { horse -> horse.horseNo }.joinToString(",") { horse -> horse.horseNo.toString() }
        }

    val raceNumbers: ArrayList<Int>
        get() = races.values.sortedBy { it.raceBet.raceNo }.mapTo(arrayListOf()) {
            it.raceBet.raceNo.orZero()
        }

    /**
     * Counts every pick across all races, not distinct horse numbers.
     */
    val horseCount: Int
        get() = races.values.flatMap {
            it.horses.values
        }.size

    fun sortedRaces(): SortedMap<Int, RaceItem> {
        // Copies into a new map ordered by Int key, leaving races untouched.
        return races.toSortedMap()
    }

    /**
     * True only when some horse in any race has a stablemateGroupInfo that is neither null nor 0.
     */
    fun hasAnyHorseSelected(): Boolean {
        val horses = mutableListOf<HorseBet>()
        races.values.forEach { race ->
            horses.addAll(race.horses.values.filter { it.stablemateGroupInfo != null && it.stablemateGroupInfo != 0 })
        }
        return horses.hasItems()
    }

    /**
     * Unlike horseIdsByRace, this orders races by key and keeps horses in their map's own order
     * instead of sorting them by number.
     */
    fun getHorseIdsByRace(): ArrayList<String> {
        val selectedRaces = ArrayList<String>()
        sortedRaces().values.forEach {
            selectedRaces.add(
                it.horses.values.joinToString(separator = ",") { horse ->
                    horse.horseNo.toString()
                }
            )
        }
        return selectedRaces
    }
}
