/*
 * Lists the six values a StateChangeEvent's stateChangeType can take.
 */
package com.ixrora.ui.livescore.model

enum class StateChangeType {
    ALL,
    SEARCH_QUERY,
    ONLY_LIVE,
    DATE,
    FILTER_OPTIONS,
    EVENTS
}
