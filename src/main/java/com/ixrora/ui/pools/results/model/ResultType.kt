package com.ixrora.ui.pools.results.model

/** The outcome of a Spor Toto selection once its match is played: won, lost or not settled. */
enum class ResultType {
    WIN,
    LOST,
    NONE
}
