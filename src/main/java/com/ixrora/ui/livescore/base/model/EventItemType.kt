/*
 * Row kinds; the live score adapter uses their ordinals as view types.
 */
package com.ixrora.ui.livescore.base.model

enum class EventItemType {
    HEADER, EVENT_DETAIL
}
