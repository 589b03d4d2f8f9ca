/*
 * Holds the two kinds of writers-list row, each fixing its RowType through the sealed parent so
 * the adapter can pick a view type.
 */
package com.ixrora.ui.writersbet.writerslist.model

sealed class WriterListItem(val rowType: RowType) {
    data class WriterInfo(
        val id: Int = 0,
        val activeComments: Int = 0,
        val avatar: String = "",
        val leagues: String = "",
        val name: String = "",
        val professionIcon: String = "",
        val profile: String = "",
        val profession: String = "",
        val isProf: Boolean = false
    ) : WriterListItem(RowType.WRITER)

    data class WriterClearFilter(val id: String) : WriterListItem(RowType.CLEAR_FILTER)
}
