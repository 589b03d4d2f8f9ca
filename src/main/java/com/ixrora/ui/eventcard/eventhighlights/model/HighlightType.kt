/*
 * Icon style of an event row: goal with score, red card, or text-only status.
 */
package com.ixrora.ui.eventcard.eventhighlights.model

enum class HighlightType {
    GOAL,
    PUNISHMENT,
    STATUS
}
