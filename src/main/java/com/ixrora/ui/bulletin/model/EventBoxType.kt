/*
 * Lists the kinds of bulletin rows, each with an integer code that does not follow declaration
 * order.
 */
package com.ixrora.ui.bulletin.model

enum class EventBoxType(val type: Int) {
    TITLE(100),
    STANDARD_EVENT(200),
    PRE_EVENT(400),
    LIVE_EVENT(700),
    LONG_TERM_EVENT(300),
    ONCOMING_EVENT_TITLE(500),
    ONCOMING_EVENT(600),
    MOTORSPORTS_EVENT(800),
    CLEAR_FILTER_ITEM(900),
    DUELLO_ITEM(1000),
    INFO(901)
}
