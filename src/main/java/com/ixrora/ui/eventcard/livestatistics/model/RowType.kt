/*
 * Integer view-type codes for the two row kinds: TITLE is 0 and STATS is 1.
 */
package com.ixrora.ui.eventcard.livestatistics.model

enum class RowType(val rowType: Int) {
    TITLE(0),
    STATS(1)
}
