/*
 * Event states read from the eventStatusId key; FIXTURE and PLAYING also serve as header
 * fallbacks.
 */
package com.ixrora.domain.usecase.eventcard.header.model

enum class EventStatus {
    FIXTURE,
    PLAYING,
    PLAYED,
    CANCELLED,
    POSTPONED,
    SUSPENDED,
    AWARDED,
    NONE
}
