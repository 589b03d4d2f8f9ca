/*
 * Row kinds of the highlights list: per-team event rows, plus header and closing rows.
 */
package com.ixrora.ui.eventcard.eventhighlights.model

enum class HighlightRowType {
    HOME,
    AWAY,
    START,
    HEADER
}
