package com.ixrora.ui.throwbackcoupon.model

/**
 * Row types within lists.
 */

enum class RowType {
    ROW_HEADER,
    ROW_EVENT,
    ROW_FOOTER
}
