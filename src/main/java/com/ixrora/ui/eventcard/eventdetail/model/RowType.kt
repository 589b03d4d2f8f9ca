/*
 * Row layouts a DetailItem can take; the shown mapper makes only START and HOME rows.
 */
package com.ixrora.ui.eventcard.eventdetail.model

enum class RowType {
    HOME, AWAY, START, PERIOD, HEADER, QUARTER
}
