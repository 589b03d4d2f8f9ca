package com.ixrora.ui.raffle.rafflelist

import com.ixrora.domain.usecase.raffle.model.raffleList.RaffleListResponse
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import javax.inject.Inject

class RaffleListMapper @Inject constructor(){

    enum class RaffleListType {
        HEADER,
        ACTIVE,
        NO_ACTIVE,
        PASSIVE,
        PERMISSION
    }

    enum class RaffleSourceType {
        HOME,
        MYCOUPONS,
        LIST
    }

    // Builds the list rows: headers, active draws (or a "no active" row), expired draws and the permission row.
    fun mapRaffleList(response: RaffleListResponse): ArrayList<RaffleListResponseItem> {
        val items = ArrayList<RaffleListResponseItem>()
        val activeDraws = response.body.raffles.active
        if (activeDraws.isNullOrEmpty()) {
            items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                    RaffleListType.NO_ACTIVE.ordinal))
            items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                    RaffleListType.HEADER.ordinal, "title_raffle_expired_draws"))
            response.body.raffles.passive?.forEach { passive ->
                items.add(RaffleListResponseItem(passive.price, passive.title,
                        passive.maxTicketCount.toInt(), passive.startDate, passive.endDate, passive.drawDate,
                        passive.imageUrl, RaffleListType.PASSIVE.ordinal,
                        null, passive.drawId, passive.status, passive.isVisible, passive.detailUrl))
            }
        } else {
            items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                    RaffleListType.HEADER.ordinal, "title_raffle_active_draws"))
            response.body.raffles.active?.forEach { active ->
                items.add(RaffleListResponseItem(active.price, active.title,
                        active.maxTicketCount.toInt(), active.startDate, active.endDate, active.drawDate,
                        active.imageUrl, RaffleListType.ACTIVE.ordinal,
                        null, active.drawId, active.status, active.isVisible, active.detailUrl))
            }
            val passiveDraws = response.body.raffles.passive
            if (passiveDraws != null) {
                items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                        RaffleListType.HEADER.ordinal, "title_raffle_expired_draws"))
                passiveDraws.forEach { passive ->
                    items.add(RaffleListResponseItem(passive.price, passive.title,
                            passive.maxTicketCount.toInt(), passive.startDate, passive.endDate, passive.drawDate,
                            passive.imageUrl, RaffleListType.PASSIVE.ordinal,
                            null, passive.drawId, passive.status, passive.isVisible, passive.detailUrl))
                }
            }
        }
        items.add(RaffleListResponseItem(null, null, null, null, null, null, null,
                RaffleListType.PERMISSION.ordinal))
        return items
    }

    companion object
}
