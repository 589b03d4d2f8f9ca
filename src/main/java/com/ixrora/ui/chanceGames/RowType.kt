/*
 * Row kinds for the chance games list, each with a distinct integer code.
 */
package com.ixrora.ui.chanceGames

enum class RowType(val type: Int) {
    EMPTY_ITEM(0),
    DRAW_ITEM(1),
    CARDS_PLAYED_HEADER_ITEM(2),
    CARDS_PLAYED_ITEM(3),
    CARDS_PLAYED_FOOTER_ITEM(4),
    CARDS_WON_LOST_HEADER_ITEM(5),
    CARDS_WON_LOST_ITEM(6),
    CARDS_WON_LOST_FOOTER_ITEM(7),
    CARDS_LOADING_ITEM(8)
}
