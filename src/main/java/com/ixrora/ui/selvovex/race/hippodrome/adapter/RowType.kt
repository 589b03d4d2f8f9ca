/*
 * Maps each row kind to the integer view type the adapter returns.
 */
package com.ixrora.ui.selvovex.race.hippodrome.adapter

enum class RowType(val type: Int) {
    HORSE_DETAIL_ITEM(0)
}
