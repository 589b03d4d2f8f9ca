/*
 * Identifies which StandingsFormItem row kind, and so which layout, is used.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.model

enum class ViewType {
    FORM_STATUS,
    DESCRIPTION,
    HEADER,
    CONFERENCE,
    NBA_FORM_STATUS,
    TITLE
}
