/*
 * Numeric view-type codes for the two kinds of writer list row.
 */
package com.ixrora.ui.writersbet.writerslist.model

enum class RowType(val type: Int) {
    WRITER(0), CLEAR_FILTER(1)
}
