/*
 * Names the label categories an event can be shown under.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class EventLabelType {
    DEFAULT,
    FAVORITE,
    ONCOMING_EVENTS,
    OTHER
}
