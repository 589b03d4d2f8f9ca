package com.ixrora.ui.pools.results.model

/** The row kinds of the Spor Toto results list. */
enum class ViewType {
    TITLE,
    RESULT,
    INFO
}
