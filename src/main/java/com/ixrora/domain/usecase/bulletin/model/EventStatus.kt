/*
 * Lists the states an event can be in.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class EventStatus {
    LOST,
    NOT_STARTED,
    POSTPONED,
    CANCELLED,
    WINNING,
    ONGOING,
    LOSING,
    WON;

    companion object

}
