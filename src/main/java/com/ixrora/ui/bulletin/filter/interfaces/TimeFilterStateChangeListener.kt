/*
 * Exposes the current time range and accepts a new start and end.
 */
package com.ixrora.ui.bulletin.filter.interfaces

interface TimeFilterStateChangeListener {
    val startTime: String?
    val endTime: String?

    fun setTimeRange(startTime: String, endTime: String)
}
