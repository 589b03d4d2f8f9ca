/*
 * Kinds of state change the event list consumer reacts to.
 */
package com.ixrora.ui.livestream.eventlist.model

enum class LiveStreamStateEventType {
    ALL,
    FILTER,
    EVENTS,
    UPDATE,
    PLAY_STREAM,
    STOP_STREAM,
    TJK
}
