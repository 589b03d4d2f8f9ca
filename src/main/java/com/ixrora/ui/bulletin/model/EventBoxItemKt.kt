/*
 * Matches odd boxes to socket payloads and applies batches of live changes to an EventBoxItem's
 * odd boxes in place. updateWith walks changes, then payloads, then boxes, and each socket
 * property decides which fields are rewritten and how a box is matched. The JvmName annotation
 * fixes the class name Java callers see for these top-level functions.
 */
@file:JvmName("EventBoxItemKt")

package com.ixrora.ui.bulletin.model

import com.ixrora.domain.interactor.bulletin.model.Change
import com.ixrora.domain.interactor.bulletin.model.Payload
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.util.extensions.parseDoubleOrZero

/**
 * A box matches a payload only when both market id and outcome number are equal.
 */
fun OddBoxItem.matches(payload: Payload): Boolean =
    odd.marketId == payload.marketId && odd.outcomeNo == payload.outcomeNo

/**
 * Null is mapped to -1, so null, zero and negative ids all give false. For example, 5L gives true.
 */
fun Long?.isPositiveId(): Boolean =
    (this ?: -1) > 0

/**
 * True only for a positive id whose sport is not long-term.
 */
fun isValidEventForSport(
    eventId: Long,
    sportType: SportType
): Boolean = eventId.isPositiveId() && !SportType.isLongTerm(sportType)

/**
 * Payloads are applied in list order, so a later payload for the same box overwrites an earlier
 * one. A null payload list, null socketProperty or null oddBoxes skips that step.
 */
fun EventBoxItem.updateWith(changes: List<Change>) =
    changes.forEach { change ->
        change.payload?.forEach { payload ->
            payload.socketProperty?.let { property ->
                oddBoxes?.forEach {
                    when (property) {
                        // The new value is compared with the current one before it is overwritten.
                        // For example, 1.80 to 1.95 sets UP, and an equal value keeps the previous
                        // changeType.
                        SocketProperty.ODD_VALUE -> {
                            if (it.matches(payload)) {
                                when {
                                    payload.nValueOrEmpty
                                        .parseDoubleOrZero() > it.odd.value -> {
                                        it.odd.changeType = OddChangeType.UP.type
                                    }
                                    payload.nValueOrEmpty.parseDoubleOrZero() <
                                            it.odd.value -> {
                                        it.odd.changeType = OddChangeType.DOWN.type
                                    }
                                }
                                it.odd.value = payload.nValueOrEmpty.parseDoubleOrZero()
                                it.payload = payload
                            }
                        }

                        SocketProperty.ODD_NAME -> {
                            if (it.matches(payload)) {
                                it.odd.name = payload.nValueOrEmpty
                            }
                        }

                        // Matches by market id alone, so every outcome box in that market gets the
                        // new name.
                        SocketProperty.MARKET_NAME -> {
                            if (it.odd.marketId == payload.marketId) {
                                it.odd.marketName = payload.nValueOrEmpty
                            }
                        }

                        SocketProperty.MARKET_STATUS -> {
                            if (it.matches(payload)) {
                                it.odd.marketStatus = payload.nValueOrEmpty.toInt()
                            }
                        }

                        SocketProperty.MARKET_VERSION -> {
                            if (it.matches(payload)) {
                                it.odd.marketVersion = payload.nValueOrEmpty.toLong()
                            }
                        }

                        // No match check is done, so one such payload sets the status on every odd
                        // box of the item.
                        SocketProperty.BETTING_STATUS -> {
                            it.bettingStatus = BettingStatus.fromStatus(payload.nValueOrEmpty.toInt())
                        }

                        else -> {
                            /*no op*/
                        }
                    }
                }
            }
        }
    }
