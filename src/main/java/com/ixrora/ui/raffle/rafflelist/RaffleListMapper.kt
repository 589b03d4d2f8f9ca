/*
 * Turns a raffle list response into the ordered rows the raffle screen shows. Each row carries a
 * RaffleListType ordinal as its kind, and header rows also carry a string key for their title.
 * Whether there are active draws decides which rows lead, and expired rows follow either way.
 */
package com.ixrora.ui.raffle.rafflelist

import com.ixrora.domain.usecase.raffle.model.raffleList.RaffleListResponse
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import javax.inject.Inject

class RaffleListMapper @Inject constructor(){

    /**
     * Rows store the ordinal, not the constant, so reordering or inserting constants changes the
     * row kind numbers that consumers match on.
     */
    enum class RaffleListType {
        HEADER,
        ACTIVE,
        NO_ACTIVE,
        PASSIVE,
        PERMISSION
    }

    /**
     * Only a constant's name is passed on, as when the presenter sends LIST while opening a raffle
     * detail.
     */
    enum class RaffleSourceType {
        HOME,
        MYCOUPONS,
        LIST
    }

    // Builds the list rows: headers, active draws (or a "no active" row), expired draws and the permission row.
    fun mapRaffleList(response: RaffleListResponse): ArrayList<RaffleListResponseItem> {
        val items = ArrayList<RaffleListResponseItem>()
        val activeDraws = response.body.draws.ACTIVE
        // Null and empty are handled the same. For example, an empty ACTIVE with three passive
        // draws gives NO_ACTIVE, the expired header, three passive rows and the permission row:
        // six rows.
        if (activeDraws.isNullOrEmpty()) {
            items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                    RaffleListType.NO_ACTIVE.ordinal))
            // In this branch the expired header is added even when PASSIVE is null, so it can
            // appear with no rows under it.
            items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                    RaffleListType.HEADER.ordinal, "title_raffle_expired_draws"))
            response.body.draws.PASSIVE?.forEach { passive ->
                items.add(RaffleListResponseItem(passive.columnPrice, passive.drawDate, passive.externalDrawId.toInt(),
                        passive.prizeDetails, passive.prizeInfo, passive.status, passive.title, RaffleListType.PASSIVE.ordinal,
                        null, passive.drawId, null, passive.formattedDate, passive.isExpired, passive.drawImageUrl))
            }
        } else {
            items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                    RaffleListType.HEADER.ordinal, "title_raffle_active_draws"))
            response.body.draws.ACTIVE?.forEach { active ->
                items.add(RaffleListResponseItem(active.columnPrice, active.drawDate, active.externalDrawId.toInt(),
                        active.prizeDetails, active.prizeInfo, active.status, active.title, RaffleListType.ACTIVE.ordinal,
                        null, active.drawId, null, active.formattedDate, active.isExpired, active.drawImageUrl))
            }
            val passiveDraws = response.body.draws.PASSIVE
            // This checks only for null, so an empty PASSIVE still gets an expired header. Two
            // active draws with PASSIVE null give the header, two active rows and the permission
            // row: four rows.
            if (passiveDraws != null) {
                items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                        RaffleListType.HEADER.ordinal, "title_raffle_expired_draws"))
                passiveDraws.forEach { passive ->
                    items.add(RaffleListResponseItem(passive.columnPrice, passive.drawDate, passive.externalDrawId.toInt(),
                        passive.prizeDetails, passive.prizeInfo, passive.status, passive.title, RaffleListType.PASSIVE.ordinal,
                        null, passive.drawId, null, passive.formattedDate, passive.isExpired, passive.drawImageUrl))
                }
            }
        }
        // Added in both branches, so the permission row always comes last.
        items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                RaffleListType.PERMISSION.ordinal))
        return items
    }

    companion object
}
