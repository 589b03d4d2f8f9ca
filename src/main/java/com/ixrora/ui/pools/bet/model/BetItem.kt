/*
 * Row model shared by the header row and the event rows, with flags for which of columns A to D
 * are present. The mapper fills the mutable fields after construction, and each columnXExists
 * accessor returns its flag.
 */
package com.ixrora.ui.pools.bet.model

data class BetItem(
        val id: String,
        val matchNumber: Int,
        val eventDescription: String,
        var columnItems: ArrayList<ColumnItem>?,
        var isFinished: Boolean,
        val viewType: ViewType,
        var result: String?,
        var playing: Boolean = false,
        var hasColumnA: Boolean = false,
        var hasColumnB: Boolean = false,
        var hasColumnC: Boolean = false,
        var hasColumnD: Boolean = false,
        var score: String = "",
        val eventId: Long?
) {
    fun columnAExists(): Boolean {
        return hasColumnA
    }

    fun columnBExists(): Boolean {
        return hasColumnB
    }

    fun columnCExists(): Boolean {
        return hasColumnC
    }

    fun columnDExists(): Boolean {
        return hasColumnD
    }
}
