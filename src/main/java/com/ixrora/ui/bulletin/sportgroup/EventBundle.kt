/*
 * Groups event items and their list positions by event id, and keeps a list of child event ids for
 * each parent id.
 */
package com.ixrora.ui.bulletin.sportgroup

import com.ixrora.ui.bulletin.model.EventBoxItem
import java.util.ArrayList
import java.util.LinkedHashMap

data class EventBundle(
    val events: LinkedHashMap<Long, EventBoxItem> = LinkedHashMap(),
    val positions: LinkedHashMap<Long, Int> = LinkedHashMap()
) {
    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode and copy
     * leave it out, and lookups by an unknown id return null.
     */
    val childEvents = LinkedHashMap<Long, ArrayList<Long>>()

    fun getChildEvents(id: Long): List<Long>? = childEvents[id]
}
