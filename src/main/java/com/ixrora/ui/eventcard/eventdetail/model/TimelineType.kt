/*
 * The kind of event a timeline row shows; the shown mapper makes every kind except STATUS.
 */
package com.ixrora.ui.eventcard.eventdetail.model

enum class TimelineType {
    GOAL, PUNISHMENT, SUBSTITUTION, STATUS
}
