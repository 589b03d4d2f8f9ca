/*
 * Names the row kinds of the top-scorer list that TopScorerItem carries.
 */
package com.ixrora.ui.eventcard.statistics.model

enum class ViewType {
    TITLE,
    SCORER,
    SCORER_EMPTY
}
