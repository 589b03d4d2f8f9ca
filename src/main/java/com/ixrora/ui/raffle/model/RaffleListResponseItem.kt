/*
 * Holds one row of a raffle list. Every field is nullable with a null default, so an item can be
 * built from any subset of values. rowType and headerText sit beside the draw fields, and
 * userTicketCount is the only mutable field.
 */
package com.ixrora.ui.raffle.model

import com.ixrora.domain.usecase.raffle.model.PrizeDetail
import com.ixrora.domain.usecase.raffle.model.PrizeInfo

data class RaffleListResponseItem(
    val columnPrice: Double? = null,
    val drawDate: String? = null,
    val externalDrawId: Int? = null,
    val prizeDetails: List<PrizeDetail?>? = null,
    val prizeInfo: PrizeInfo? = null,
    val status: String? = null,
    val title: String? = null,
    val rowType: Int? = null,
    val headerText: String? = null,
    val drawId: String? = null,
    var userTicketCount: String? = null,
    val formattedDate: String? = null,
    val isExpired: Boolean? = null,
    val drawImageUrl: String? = null,
)
