/*
 * Row kinds, set by each LiveStreamItem subclass.
 */
package com.ixrora.ui.livestream.eventlist.model

enum class RowType {
    HEADER,
    EVENT
}
